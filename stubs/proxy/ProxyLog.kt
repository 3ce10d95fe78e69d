// Stand-in for the status log of the OpenVPN engine (ics-openvpn, not served; the engine is a
// device here), under the name the code uses: only the members the code calls.
package proxy

import android.util.Log

object ProxyLog {
    fun info(message: String) {
        Log.i("OpenVPN", message)
    }

    fun warn(message: String) {
        Log.w("OpenVPN", message)
    }
}
