// Stand-in for the OpenVPN engine's management session (ics-openvpn's; the engine is not served):
// it runs a profile, reporting the engine's states to J7.x_2, until it is disconnected; with no
// device behind it, a profile with a remote server connects and one without gets no reply.
package vpn

import H7.b_2
import J7.d_2
import J7.x_2

class VpnSession(private val profile: b_2) {
    class Status(val isConnected: Boolean)

    @JvmField var stopRequested = false
    var status: Status? = null
        private set

    fun start() {
        active = this
        x_2.updateState("WAIT", null, d_2.LEVEL_CONNECTING_SERVER_REPLIED)
        if (profile.directives["remote"].isNullOrEmpty()) {
            x_2.updateState("CONNECTRETRY", null, d_2.LEVEL_CONNECTING_NO_SERVER_REPLY_YET)
            return
        }
        status = Status(true)
        x_2.updateState("CONNECTED", "SUCCESS", d_2.LEVEL_CONNECTED)
    }

    fun disconnect() {
        status = null
        if (active == this) active = null
        x_2.updateState("NOPROCESS", null, d_2.LEVEL_NONE)
    }

    companion object {
        private var active: VpnSession? = null

        fun isActive() = active != null
    }
}
