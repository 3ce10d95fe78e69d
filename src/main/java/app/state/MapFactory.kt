/*
 * Kind 0 yields a fresh MapBox over an empty insertion-ordered map; any other kind yields null.
 */
package app.state

class MapFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> MapBox(linkedMapOf())
            else -> null
        }
    }

    companion object {
        val mapFactory = MapFactory(0)
        val nullFactory = MapFactory(1)
    }
}
