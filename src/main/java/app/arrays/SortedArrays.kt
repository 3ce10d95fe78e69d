/*
 * Provides shared empty arrays and binary searches over the first size elements of ascending int
 * or long arrays, returning a match index or an encoded insertion point.
 */
package app.arrays

object SortedArrays {
	@JvmField
	val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
	@JvmField
	val EMPTY_INTS = IntArray(0)
	@JvmField
	val EMPTY_LONGS = LongArray(0)

	@JvmStatic
	fun binarySearchInts(array: IntArray, size: Int, key: Int): Int {
		var left = 0
		var right = size - 1
		while (left <= right) {
			// The unsigned shift keeps the midpoint correct even when left + right overflows Int.
			val mid: Int = (left + right) ushr 1
			val value = array[mid]
			if (value < key) {
				left = mid + 1
			} else if (value <= key) {
				return mid
			} else {
				right = mid - 1
			}
		}
		// A miss gives -(insertion point) - 1: key 5 in [1,3,7] with size 3 leaves left at 2,
		// returning -3.
		return (left).inv()
	}

	@JvmStatic
	fun binarySearchLongs(array: LongArray, size: Int, key: Long): Int {
		var left = 0
		var right = size - 1
		while (left <= right) {
			val mid: Int = (left + right) ushr 1
			val value = array[mid]
			if (value < key) {
				left = mid + 1
			} else if (value <= key) {
				return mid
			} else {
				right = mid - 1
			}
		}
		return (left).inv()
	}
}
