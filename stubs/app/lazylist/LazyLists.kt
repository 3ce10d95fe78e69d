// Stand-in for the lambda that Compose foundation's inline LazyListScope.items(List, key) builds for
// an item's key (the key selector applied to the item at the index).
package app.lazylist

class KeyLambda(private val kind: Int, private val selector: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
