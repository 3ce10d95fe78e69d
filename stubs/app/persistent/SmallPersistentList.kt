// Renamed-name adapter, not outside code: kotlinx-collections-immutable's empty persistent list
// (SmallPersistentVector.EMPTY, internal there), reached through the public persistentListOf.
package app.persistent

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object SmallPersistentList {
    val EMPTY: PersistentList<Any?> = persistentListOf()
}
