package openvpn

import android.content.Context
import android.content.Intent
import app.notification.TunnelClient
import com.quanerix.world.vpn.global.data.vpn.openvpn.OpenVPNWrapperService

/**
 * The OpenVPN client: starts the OpenVPN service, which runs the temporary profile, or hands it an
 * action such as pause.
 */
class OpenVpnClient(private val context: Context) : TunnelClient {
    /** True when the service was found to hand the start to. */
    override suspend fun start(action: String?): Boolean =
        context.startService(Intent(context, OpenVPNWrapperService::class.java).setAction(action)) != null
}
