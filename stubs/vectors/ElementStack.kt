// Stand-in for Compose runtime's MutableVector (androidx.compose.runtime.collection), whose
// constructor from an array and a size is internal: only the members the text-field state reads.
package vectors

class ElementStack(content: Array<out Any?>, var size: Int) {
    @Suppress("UNCHECKED_CAST")
    val content: Array<Any?> = content as Array<Any?>
}
