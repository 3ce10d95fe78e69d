// Renamed-name adapter, not outside code: the release build's merged key-function lambda class;
// the drawer code's kind 8 keys each pager page by its index.
package app.keys

class KeyFunctions(private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
