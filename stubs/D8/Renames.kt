// Renamed-name adapter, not outside code: the release build's short names for
// kotlinx-collections-immutable's interfaces.
@file:Suppress("ClassName")

package D8

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias f_2<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>
typealias g_2 = kotlinx.collections.immutable.ImmutableSet<Any?>
