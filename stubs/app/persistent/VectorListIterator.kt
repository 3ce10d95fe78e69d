// Stand-in for kotlinx-collections-immutable's PersistentVectorIterator (internal, not reachable
// from source): a list iterator over a trie of 32-wide leaves plus a tail, from a start index.
package app.persistent

class VectorListIterator(
    private val root: Array<Any?>,
    private var index: Int,
    private val tail: Array<Any?>,
    private val size: Int,
    private val trieHeight: Int
) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return elementAt(index++)
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        return elementAt(--index)
    }

    @Suppress("UNCHECKED_CAST")
    private fun elementAt(i: Int): Any? {
        val rootSize = (size - 1) and 0x1f.inv()
        if (i >= rootSize) return tail[i - rootSize]
        var node = root
        var shift = (trieHeight - 1) * 5
        while (shift > 0) {
            node = node[(i shr shift) and 0x1f] as Array<Any?>
            shift -= 5
        }
        return node[i and 0x1f]
    }
}
