/*
 * Kind 0 wraps the map argument in a new MapBox; other kinds return the argument unchanged.
 */
package app.state

class MapWrapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return if (kind != 0) p1 else MapBox(p1 as Map<Any?, Any?>)
    }

    companion object {
        val wrap = MapWrapper(0)
        val identity = MapWrapper(1)
    }
}
