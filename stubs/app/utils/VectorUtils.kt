// Stand-in for index helpers that source cannot reach: kotlin-stdlib's internal
// AbstractList.checkElementIndex/checkPositionIndex and kotlinx-collections-immutable's internal
// indexSegment.
package app.utils

object VectorUtils {
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** The 5-bit slot of [index] at the trie level given by [shift]. */
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f
}
