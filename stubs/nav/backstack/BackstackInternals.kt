// Stand-in for Circuit back-stack internals (circuit-backstack of a newer version than the served
// 0.19.1, where these are internal or absent), under the names the merged code uses: only the
// members it calls.
package nav.backstack

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList

/** A back-stack entry. */
interface BackstackRecord

/** The records of a back stack, top first. */
interface RecordStack : Iterable<Record>

/** A back stack as the navigable host reads it. */
interface BackStack : Iterable<Record> {
    val size: Int get() = count()
}

/** Resolves the records to show. */
interface Source {
    fun resolve(composer: Composer): ImmutableList<Record>
}

/** Keeps one ViewModelStore per record key. */
class RecordStore : ViewModel() {
    val stores = mutableMapOf<String, ViewModelStore>()

    override fun onCleared() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}

object RecordStoreFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = RecordStore() as T
}

/** The owner that a record's content sees as its ViewModelStoreOwner. */
class RecordViewModelOwner(override val viewModelStore: ViewModelStore) : ViewModelStoreOwner

/** Runs [onForget] when it leaves the composition. */
class Disposer(private val onForget: () -> Unit) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = onForget()
    override fun onAbandoned() = onForget()
}

/** The values a record's content is provided with, and the disposer that clears its store. */
class RecordHolder(val values: ImmutableList<ProvidedValue<*>>, val disposer: Disposer)
