package app

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.MutableStateFlow

/** A DataStore kept in memory, for tests. */
class TestStore<T>(initial: T) : DataStore<T> {
    override val data = MutableStateFlow(initial)

    override suspend fun updateData(transform: suspend (t: T) -> T): T = transform(data.value).also { data.value = it }
}
