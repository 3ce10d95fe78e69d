/*
 * During composition, looks up the record's ViewModelStore inside a RecordStore view model owned
 * by the view tree's ViewModelStoreOwner, creating the store on first use. It returns a
 * RecordHolder that pairs a LocalViewModelStoreOwner provider for that store with a Disposer
 * wrapping a RecordDisposer. Both objects are kept in remembered slots inside one replace group.
 */
package nav.backstack

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.collections.immutable.persistentListOf

internal object RecordRememberer {
  @OptIn(InternalComposeApi::class)
  fun rememberRecord(record: BackstackRecord, composer: Composer): RecordHolder {
    composer.startReplaceGroup(-1382329599)
    val owner = composer.consume(LocalView).findViewTreeViewModelStoreOwner()
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val store = ViewModelProvider.create(owner.viewModelStore, RecordStoreFactory, extras)[RecordStore::class]
    val key = (record as Record).key
    // Keyed by the record's key, so every composition of the same record reuses one store until
    // RecordDisposer removes it.
    val viewModelStore = store.stores.getOrPut(key) { ViewModelStore() }

    var context = composer.consume(LocalContext)
    var activity: Activity? = null
    // Walks ContextWrapper layers until an Activity is found. If none is found, activity stays
    // null and the disposer then always clears the store.
    while (context is ContextWrapper) {
      if (context is Activity) {
        activity = context
        break
      }
      context = context.baseContext
    }

    val empty = Composer.Empty
    // Uses or rather than ||, so both changed calls always run and the composer's slot reads keep
    // the same order on every composition.
    val changed = composer.changed(record) or composer.changed(viewModelStore)
    // The first remembered slot holds the disposer and the next holds the holder. Their reads must
    // stay in this order.
    var disposer = composer.rememberedValue()
    if (changed || disposer === empty) {
      disposer = Disposer(RecordDisposer(activity, store, record))
      composer.updateRememberedValue(disposer)
    }
    disposer as Disposer

    val storeChanged = composer.changed(viewModelStore)
    var holder = composer.rememberedValue()
    if (storeChanged || holder === empty) {
      holder = RecordHolder(persistentListOf(LocalViewModelStoreOwner provides RecordViewModelOwner(viewModelStore)), disposer)
      composer.updateRememberedValue(holder)
    }
    composer.endReplaceGroup()
    return holder as RecordHolder
  }
}
