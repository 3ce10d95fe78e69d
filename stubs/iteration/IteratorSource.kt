// Stand-in for an iterator-adapter interface that R8 merged into an app class (the library is
// not identified), under the name the code uses: only the members the code calls.
package iteration

interface IteratorSource {
    fun apply(input: Any?): Iterator<*>
}
