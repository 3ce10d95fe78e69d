package collection

import androidx.emoji2.text.flatbuffer.Utf8
import maps.IndexedMap
import java.nio.ByteBuffer
import java.util.ConcurrentModificationException

/** Iterates the entries of a map; also reads short values from a backing buffer. */
abstract class MapIterator {
    /** The map being iterated, or the backing buffer. */
    var map: Any? = null

    /** The index of the next entry in the map. */
    var index = 0

    /** The index of the last returned entry, or -1; also the base offset into the buffer. */
    var lastIndex = 0

    /** The mod count of the backing map, for concurrent modification checks. */
    var expectedModCount = 0

    /**
     * The shared Utf8 default is created only when none exists yet.
     */
    constructor() {
        Utf8.getDefault()
    }

    /**
     * lastIndex -1 means no entry has been returned yet; skipToNextEntry moves to the first
     * present entry.
     */
    constructor(map: IndexedMap) {
        this.map = map
        lastIndex = -1
        expectedModCount = map.modCount
        skipToNextEntry()
    }

    /** Returns the short at lastIndex + index, or 0 when index is out of range. */
    open fun getShortAt(index: Int): Int {
        // In buffer use, expectedModCount is the upper bound on index and lastIndex is the base
        // byte offset.
        return if (index < this.expectedModCount) {
            (map as ByteBuffer).getShort(this.lastIndex + index).toInt()
        } else {
            0
        }
    }

    /** Checks whether the map has been modified during iteration. */
    open fun checkForComodification() {
        if ((map as IndexedMap).modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    /** Advances the iterator to the next valid entry. */
    open fun skipToNextEntry() {
        // Slots with a negative presence value are absent and are skipped.
        while ((index < (map as IndexedMap).length) && ((map as IndexedMap).presenceArray[index] < 0)) {
            index++
        }
    }

    /** Checks if there are more elements to iterate over. */
    open fun hasNext(): Boolean {
        return index < (map as IndexedMap).length
    }

    /**
     * Removes the most recently iterated element.
     *
     * @throws IllegalStateException if [remove] is called without a previous call to next.
     */
    open fun remove() {
        val map : IndexedMap = map as IndexedMap
        checkForComodification()
        check(lastIndex != -1) { "Call next() before removing element from the iterator." }
        map.checkIsMutable()
        map.removeEntryAt(lastIndex)
        // Reset so a second remove without an intervening next fails the check.
        lastIndex = -1
        // Resynced after this iterator's own removal, so it does not trigger
        // ConcurrentModificationException.
        expectedModCount = map.modCount
    }
}
