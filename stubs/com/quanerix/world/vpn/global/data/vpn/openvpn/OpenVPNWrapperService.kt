// Stand-in for the app's OpenVPN service, which is the OpenVPN engine's VPN service (ics-openvpn's
// OpenVPNService; the engine is not served): started, it loads the temporary profile and runs it in
// a VpnSession; the pause action and stopVpn end the session.
package com.quanerix.world.vpn.global.data.vpn.openvpn

import H7.b_2
import android.content.Intent
import android.net.VpnService
import app.vpn.profile.VpnProfileHelper
import vpn.VpnSession

class OpenVPNWrapperService : VpnService() {
    var vpnSession: VpnSession? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "de.blinkt.openvpn.PAUSE_VPN") {
            stopVpn()
            return START_NOT_STICKY
        }
        VpnProfileHelper(HashMap<String, b_2>(), 0).loadProfile(this, "temporary-vpn-profile")
        val profile = VpnProfileHelper.temporaryProfile ?: return START_NOT_STICKY
        vpnSession?.disconnect()
        vpnSession = VpnSession(profile).also { it.start() }
        return START_NOT_STICKY
    }

    // Ends the running session; false when there was none.
    fun stopVpn(): Boolean {
        val session = vpnSession ?: return false
        vpnSession = null
        session.disconnect()
        stopSelf()
        return true
    }
}
