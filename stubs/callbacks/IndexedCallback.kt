// Stand-in for an R8-merged lambda class of the app (a load callback that does nothing): the
// merge index only.
package callbacks

class IndexedCallback(val kind: Int) : (Any) -> Unit {
    override fun invoke(ad: Any) {}
}
