// Stand-in for kotlin-stdlib's kotlin.collections.builders.MapBuilder (internal, not reachable from
// source): only the members its entry iterator (collection.MapIterator) calls.
package maps

interface IndexedMap {
    val modCount: Int
    val length: Int
    val presenceArray: IntArray

    fun checkIsMutable()

    fun removeEntryAt(index: Int)
}
