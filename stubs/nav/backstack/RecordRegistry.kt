// Stand-in for Circuit back-stack internals (circuit-backstack of a newer version than the served
// 0.19.1): the providers of a record's composition locals and the save registry, only the members
// the merged code calls.
package nav.backstack

import androidx.compose.runtime.Composable

/** Gives one value for a record's content. */
interface RecordProvider {
    @Composable
    fun provide(record: Record): Any?
}

/** The values provided to one record's content. */
class RecordRegistry(val values: List<Any?>)

/** Where a navigable host keeps its records' saved state. */
interface SaveRegistry

/** The providers every record gets. */
val defaultProviders: List<RecordProvider> = emptyList()
