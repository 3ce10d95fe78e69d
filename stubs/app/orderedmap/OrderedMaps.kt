// Renamed-name adapter, not outside code: kotlinx-collections-immutable's insertion-ordered
// persistent map (PersistentOrderedMap, internal there) and its builder, reached through the
// public persistentMapOf.
package app.orderedmap

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

object PersistentOrderedMap {
    val EMPTY: PersistentMap<Any?, Any?> = persistentMapOf()
}

fun OrderedMapBuilder(map: PersistentMap<Any?, Any?>): PersistentMap.Builder<Any?, Any?> = map.builder()
