// Stand-in for Compose runtime's MutableVector (androidx.compose.runtime.collection), whose
// constructor from an array and a size is internal: a growable array with its element count.
package collection

class ElementStack(elements: Array<out Any?>, var count: Int) {
    @Suppress("UNCHECKED_CAST")
    var elements: Array<Any?> = elements as Array<Any?>

    fun push(element: Any?) {
        if (count == elements.size) elements = elements.copyOf(maxOf(count * 2, 16))
        elements[count++] = element
    }

    inline fun forEach(action: (Any?) -> Unit) {
        for (i in 0 until count) action(elements[i])
    }

    fun clear() {
        elements.fill(null, 0, count)
        count = 0
    }
}
