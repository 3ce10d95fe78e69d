// Stand-in for the overlay controller of Google Mobile Ads (internal, not served at this
// version; ads are not rebuilt), under the name the code uses: only the members the code calls.
package overlay

class OverlayController {
    @JvmField
    var token: String? = null

    @JvmField
    var payload: Any? = null

    @JvmField
    var active = false

    val events = mutableListOf<Pair<String, Map<*, *>>>()

    fun dispatch(name: String, data: Map<*, *>) {
        events += name to data
    }
}
