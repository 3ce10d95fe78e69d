// Renamed-name adapter and stand-in: Compose foundation's lazy-list scope under the release build's
// name, and the lambda that its inline LazyListScope.items(List, key) builds for an item's key
// (the key selector applied to the item at the index).
package app.lazylist

typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope

class KeyLambda(private val kind: Int, private val selector: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
