// Stand-in for WireGuard's GoBackend (com.wireguard.android:tunnel is served, but its GoBackend needs
// the native wg-go library this host lacks): it takes a tunnel's config and brings the tunnel up and
// down as GoBackend does, asking for the backend's VPN service to run while a tunnel is up, with no
// device behind it. Only the members the code calls.
package wireguard

import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.wireguard.android.backend.BackendException
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

class TunnelBackend(private val context: Context) {
    private var currentTunnel: Tunnel? = null

    fun getState(tunnel: Tunnel): Tunnel.State = if (currentTunnel == tunnel) Tunnel.State.UP else Tunnel.State.DOWN

    fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State {
        val target = if (state == Tunnel.State.TOGGLE) {
            if (getState(tunnel) == Tunnel.State.UP) Tunnel.State.DOWN else Tunnel.State.UP
        } else state
        if (target == Tunnel.State.UP) {
            if (config == null) throw BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG)
            if (VpnService.prepare(context) != null) throw BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED)
            // One tunnel at a time: another one goes down first.
            currentTunnel?.takeIf { it != tunnel }?.let { setState(it, Tunnel.State.DOWN, null) }
            context.startService(Intent(context, GoBackend.VpnService::class.java))
            currentTunnel = tunnel
        } else {
            if (currentTunnel != tunnel) return Tunnel.State.DOWN
            currentTunnel = null
            context.stopService(Intent(context, GoBackend.VpnService::class.java))
        }
        tunnel.onStateChange(target)
        return target
    }
}
