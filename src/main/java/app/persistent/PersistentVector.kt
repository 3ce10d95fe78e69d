package app.persistent

import app.utils.VectorUtils

public class PersistentVector(
    public val root: Array<Any?>,
    public val tail: Array<Any?>,
    public override val size: Int,
    public val shift: Int
) : AbstractList<Any?>() {
    /**
     * Sizes of 32 or less fail here with IllegalArgumentException.
     */
    init {
        require(size > 32) {
            "Trie-based persistent vector should have at least 33 elements, got $size"
        }
    }

    @Suppress("UNCHECKED_CAST")
    override public fun get(index: Int): Any? {
        VectorUtils.checkElementIndex(index, size)

        // Indices from the start of the last 32-element block live in the tail; the rest are found by walking the trie.
        val buffer: Array<Any?>
        if (((size - 1) and 0x1f.inv()) <= index) {
            buffer = tail
        } else {
            var node = root
            var level = shift
            while (level > 0) {
                // Each level takes the next 5 bits of the index, down to the leaf array.
                node = node[VectorUtils.indexSegment(index, level)] as Array<Any?>
                level -= 5
            }
            buffer = node
        }
        // The low 5 bits pick the slot within the 32-wide leaf or tail.
        return buffer[index and 0x1f]
    }

    public override fun listIterator(index: Int): ListIterator<Any?> {
        VectorUtils.checkPositionIndex(index, size)

        // The height is shift / 5 + 1.
        val trieHeight = shift / 5 + 1
        return VectorListIterator(root, index, tail, size, trieHeight)
    }
}
