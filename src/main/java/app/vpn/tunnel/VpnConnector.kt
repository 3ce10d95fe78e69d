package app.vpn.tunnel

import android.content.Context
import app.data.ServerRepository
import app.dispatchers.AppDispatchers
import app.settings.VpnSettingsStore
import app.notification.VpnListener
import app.vpn.state.VpnStateMonitor
import app.notification.VpnStatus
import app.vpn2.ConnectedState
import app.vpn2.ConnectingState
import app.vpn2.DisconnectedState
import com.wireguard.android.backend.GoBackend
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class VpnConnector(
    val context: Context,
    val appDispatchers: AppDispatchers,
    val vpnStateMonitor: VpnStateMonitor,
    val vpnSettings: VpnSettingsStore,
    val serverRepository: ServerRepository
) : VpnListener, v7.c_2 {

    /**
     * Built once per connector on first access; the default lazy lock keeps concurrent first reads
     * from creating two backends.
     */
    val goBackend: Lazy<Any?> = lazy(SwitchSupplier(this, 0))

    override suspend fun pauseVpn(action: String): Boolean {
        // Both reads run before the action check, so a null fetch returns false even for a pause.
        val settings = vpnSettings.data.first()
        val response = serverRepository.fetch() ?: return false

        if (action == "de.blinkt.openvpn.PAUSE_VPN") {
            // Brings the tunnel down if this connector owns it; reports whether it did
            return (goBackend.value as GoBackend).let {
                val shouldDisconnect = it.c == this
                // Repeats the DOWN call until c no longer equals this connector.
                while (it.c == this) {
                    it.b(v7.b_2.DOWN, this, null)
                }
                shouldDisconnect
            }
        } else {
            vpnStateMonitor.setState(VpnStatus(ConnectingState))
            delay(200L)

            val progressState = vpnStateMonitor.progressState
            progressState.update { 1.0f }
            delay(1000L)

            withContext(appDispatchers.io) {
                app.vpn.tunnel.ConnectCoroutine(response, this@VpnConnector, settings, action).invoke()
            }
            // The connect path always returns false, whatever the connection result.
            return false
        }
    }

    fun updateVpnState(state: v7.b_2) {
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
