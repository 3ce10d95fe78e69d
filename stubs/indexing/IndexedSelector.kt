// Stand-in for a selector interface that R8 merged into an app class (the library is not
// identified), under the name the code uses: only the members the code calls.
package indexing

interface IndexedSelector {
    fun select(index: Int, input: Any?): Any?
}
