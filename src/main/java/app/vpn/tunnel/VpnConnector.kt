/*
 * Connects and disconnects a WireGuard tunnel for a server picked by the server selector, and maps
 * the backend's tunnel state changes onto the app's VPN status. The connector is itself the Tunnel
 * handed to the backend, so getState and setState key on this instance and onStateChange is its
 * callback. For the pause action, start brings the tunnel down. For any other action it shows
 * connecting progress and runs ConnectCoroutine on the IO dispatcher.
 */
package app.vpn.tunnel

import android.content.Context
import app.vpn.ServerSelector
import app.dispatchers.AppDispatchers
import app.settings.VpnSettingsStore
import app.notification.TunnelClient
import app.notification.VpnStateMonitor
import app.notification.VpnStatus
import app.vpn2.ConnectedState
import app.vpn2.ConnectingState
import app.vpn2.DisconnectedState
import com.wireguard.android.backend.Tunnel
import wireguard.TunnelBackend as GoBackend
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class VpnConnector(
    val context: Context,
    val appDispatchers: AppDispatchers,
    val vpnStateMonitor: VpnStateMonitor,
    val vpnSettings: VpnSettingsStore,
    val serverRepository: ServerSelector
) : TunnelClient, Tunnel {

    /**
     * The backend is created on first use through SwitchSupplier case 0, and start and
     * ConnectCoroutine share that instance.
     */
    val goBackend: Lazy<Any?> = lazy(SwitchSupplier(this, 0))

    override fun getName() = "WireguardClient"

    override suspend fun start(action: String?): Boolean {
        val settings = vpnSettings.data.first()
        // With no server available, start returns false before either branch runs, so even the
        // pause action does nothing.
        val response = serverRepository.selectServer() ?: return false

        if (action == "de.blinkt.openvpn.PAUSE_VPN") {
            // Brings the tunnel down if this connector owns it; reports whether it did
            return (goBackend.value as GoBackend).let {
                // The state is read before the loop, so the result tells whether the tunnel was up
                // on entry.
                val shouldDisconnect = it.getState(this) == Tunnel.State.UP
                // Repeats the DOWN call until this connector's tunnel is no longer up.
                while (it.getState(this) == Tunnel.State.UP) {
                    it.setState(this, Tunnel.State.DOWN, null)
                }
                shouldDisconnect
            }
        } else {
            vpnStateMonitor.setState(VpnStatus(ConnectingState))
            // The two delays put 1.2 s between setting the connecting state and starting the
            // connection, with progress set in between.
            delay(200L)

            val progressState = vpnStateMonitor.progressState
            // Progress jumps straight to 1.0 rather than stepping up.
            progressState.update { 1.0f }
            delay(1000L)

            // This call suspends until ConnectCoroutine finishes, including any retry it starts
            // through start.
            withContext(appDispatchers.io) {
                app.vpn.tunnel.ConnectCoroutine(response, this@VpnConnector, settings, action).invoke()
            }
            // The connect path always reports false, whatever ConnectCoroutine returned.
            return false
        }
    }

    override fun onStateChange(state: Tunnel.State) {
        vpnStateMonitor.setState(
            VpnStatus(
                when (state.ordinal) {
                    0 -> DisconnectedState
                    1 -> ConnectingState
                    2 -> ConnectedState
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
    }
}
