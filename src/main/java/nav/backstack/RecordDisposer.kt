/*
 * When invoked, removes and clears the record's view model store unless the activity is only
 * changing configuration.
 */
package nav.backstack

import android.app.Activity

class RecordDisposer(
  private val activity: Activity?,
  private val store: RecordStore,
  private val record: BackstackRecord
) : Function0<Unit> {
  override fun invoke() {
    if (activity == null || !activity.isChangingConfigurations) {
      store.stores.remove((record as Record).key)?.clear()
    }
  }
}
