// Stand-in for the Orbot helper of the OpenVPN engine (ics-openvpn, not served; the engine is a
// device here), under the name the code uses: only the members the code calls.
package orbot

import android.os.Handler
import java.util.concurrent.CopyOnWriteArraySet

class OrbotStatusTracker {
    class Proxy(@JvmField val handler: Handler, @JvmField val connectTimeout: Runnable) {
        var host: String? = null
        var port: String? = null

        fun connect(host: String?, type: Int, port: String, useAuth: Boolean) {
            this.host = host
            this.port = port
        }
    }

    class Listener(@JvmField val proxy: Proxy)

    // Listeners may remove themselves while the set is walked.
    val listeners = CopyOnWriteArraySet<Listener>()

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = OrbotStatusTracker()

        @JvmStatic
        fun getInstance(): OrbotStatusTracker = instance
    }
}
