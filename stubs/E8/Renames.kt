// Renamed-name adapter, not outside code: kotlinx-collections-immutable's PersistentList under the
// release build's short name.
package E8

typealias b_2<E> = kotlinx.collections.immutable.PersistentList<E>
