package nav.backstack

import V.q_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.j0
import kotlinx.collections.immutable.persistentListOf
import z4.y_2

internal object RecordRememberer {
  fun rememberRecord(record: BackstackRecord, composer: q_2): RecordHolder {
    composer.Y(-1382329599)
    val owner = U1.a_2.a(composer)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = if (owner is androidx.lifecycle.j_2) owner.e() else T1.a_2.b
    val store = y_2.T(RecordStore::class, owner, null, RecordStoreFactory, extras, composer) as RecordStore
    val key = (record as Record).key
    // Holds one store per record key, created on first use and then reused.
    val viewModelStore = store.stores.getOrPut(key) { j0() }

    var context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    var activity: Activity? = null
    // Unwraps ContextWrapper layers to find the hosting Activity. It stays null if there is none.
    while (context is ContextWrapper) {
      if (context is Activity) {
        activity = context
        break
      }
      context = context.baseContext
    }

    val empty = V.l_2.a
    // Uses or instead of || so both calls always run.
    val changed = composer.f(record) or composer.f(viewModelStore)
    var disposer = composer.J()
    if (changed || disposer === empty) {
      disposer = Disposer(RecordDisposer(activity, store, record))
      composer.j0(disposer)
    }
    disposer as Disposer

    val storeChanged = composer.f(viewModelStore)
    var holder = composer.J()
    // A new holder is built only when the store changes. A change to the record alone keeps the
    // old holder.
    if (storeChanged || holder === empty) {
      holder = RecordHolder(persistentListOf(U1.a_2.a.a(RecordViewModelOwner(viewModelStore))), disposer)
      composer.j0(holder)
    }
    composer.p(false)
    return holder as RecordHolder
  }
}
