// Stand-in for the lambda that Compose foundation's inline LazyListScope.items(List) builds for an
// item's content type, under the release build's name: it applies the default content type (none)
// to the item at the index.
package app.optionlist

class ContentTypeLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
