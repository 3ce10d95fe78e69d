// Stand-in for an event runnable of Google Mobile Ads (internal, not served at this version; ads
// are not rebuilt), under the name the code uses: only the members the code calls.
package events

import overlay.OverlayController

class EventDispatch(val target: Any, val name: String, val data: Map<*, *>, val kind: Int) : Runnable {
    override fun run() {
        (target as OverlayController).dispatch(name, data)
    }
}
