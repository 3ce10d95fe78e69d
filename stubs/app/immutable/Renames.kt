// Renamed-name adapter: kotlinx-collections-immutable's ImmutableMap under the release build's name.
package app.immutable

typealias ReadOnlyMap<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>
