package nav.backstack

import V.*
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore as j0
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.collections.immutable.persistentListOf

internal object RecordRememberer {
  fun rememberRecord(record: BackstackRecord, composer: q_2): RecordHolder {
    composer.Y(-1382329599)
    val owner = (composer.j(LocalView) as View).findViewTreeViewModelStoreOwner()
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    val store = ViewModelProvider.create(owner.viewModelStore, RecordStoreFactory, extras)[RecordStore::class]
    val key = (record as Record).key
    // Holds one store per record key, created on first use and then reused.
    val viewModelStore = store.stores.getOrPut(key) { j0() }

    var context = composer.j(LocalContext) as Context
    var activity: Activity? = null
    // Unwraps ContextWrapper layers to find the hosting Activity. It stays null if there is none.
    while (context is ContextWrapper) {
      if (context is Activity) {
        activity = context
        break
      }
      context = context.baseContext
    }

    val empty = Composer.Empty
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
      holder = RecordHolder(persistentListOf(LocalViewModelStoreOwner provides RecordViewModelOwner(viewModelStore)), disposer)
      composer.j0(holder)
    }
    composer.p(false)
    return holder as RecordHolder
  }
}
