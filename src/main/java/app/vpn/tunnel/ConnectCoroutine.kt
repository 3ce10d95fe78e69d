/*
 * Turns the selected server's WireGuard client text into a tunnel config and brings the tunnel up
 * through the owner's shared backend, reporting failures to the owner's state monitor. The
 * connector builds one per connect attempt from the server response, its settings and the action
 * string, then invokes it on the IO dispatcher. A start that times out goes back through
 * owner.start with the same action string. Other backend failures set a server error state, and
 * any other exception sets the disconnected state.
 */
package app.vpn.tunnel

import app.flow.FlowHolder
import app.logging.Logs
import app.notification.VpnStatus
import app.vpn2.DisconnectedState
import app.vpn2.VpnError
import app.vpn2.VpnErrorState
import app.vpn2.VpnSettings
import com.quanerix.world.vpn.global.data.vpn.models.ServerResponse
import com.wireguard.android.backend.BackendException
import com.wireguard.android.backend.Tunnel
import wireguard.TunnelBackend as GoBackend
import com.wireguard.config.Config
import com.wireguard.config.Interface
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeoutException

class ConnectCoroutine(
    val response: ServerResponse,
    val owner: VpnConnector,
    val config: VpnSettings,
    val serverName: String?
) {
    suspend operator fun invoke(): Any? {
        val stateMonitor = owner.vpnStateMonitor
        val wireguardConfig = try {
            // Escaped backslash-n pairs in the response become real line breaks before parsing, so
            // the text reads as a multi-line config.
            response.wireguardClient.replace("\\n", "\n").toByteArray(Charsets.UTF_8).let {
                ByteArrayInputStream(it)
            }
        } catch (traceable: Exception) {
            Logs.tag("WireguardClient")
            FlowHolder.onTunnelError()
            stateMonitor.setState(VpnStatus(DisconnectedState))
            // Returning early skips the backend call, so no attempt is made to bring the tunnel up
            // from unreadable config text.
            return Unit
        }

        return try {
            // The first access to goBackend creates the backend through SwitchSupplier case 0, and
            // later accesses reuse that instance.
            val backend = owner.goBackend.value as GoBackend
            val state = Tunnel.State.UP
            val excludedApps = config.excludedApps

            // With no excluded apps the parsed config is used as it is, so this app's own traffic
            // is not excluded either.
            val finalConfig = if (excludedApps.isEmpty()) {
                Config.parse(wireguardConfig)
            } else {
                // Rebuild the parsed config so that this app is also excluded from the tunnel
                val baseConfig = Config.parse(wireguardConfig)
                val iface = baseConfig.`interface`
                // Only the private key, addresses, DNS servers and exclusions are copied into the
                // rebuilt interface, so other interface settings from the parsed text, such as
                // listen port or MTU, are not carried over.
                Config.Builder()
                    .setInterface(
                        Interface.Builder()
                            .parsePrivateKey(iface.keyPair.privateKey.toBase64())
                            .addAddresses(iface.addresses)
                            .addDnsServers(iface.dnsServers)
                            .excludeApplications(excludedApps + setOf(owner.context.packageName))
                            .build()
                    )
                    .addPeers(baseConfig.peers)
                    .build()
            }

            // On success the result of setState becomes this method's return value.
            backend.setState(owner, state, finalConfig)
        } catch (traceable: BackendException) {
            Logs.tag("WireguardClient")
            FlowHolder.onTunnelError()
            // Only a start failure whose cause is a TimeoutException is retried, and the retry's
            // result becomes the return value. Any other reason, or a timeout under a different
            // reason, ends in a server error.
            if (traceable.reason == BackendException.Reason.UNABLE_TO_START_VPN &&
                traceable.cause is TimeoutException
            ) {
                // A start that timed out is tried again
                owner.start(serverName)
            } else {
                stateMonitor.setState(VpnStatus(VpnErrorState(VpnError.SERVER_ERROR, true)))
                Unit
            }
        } catch (traceable: Exception) {
            // This also catches a Config.parse failure or a failed cast of the backend, leaving
            // the state disconnected.
            Logs.tag("WireguardClient")
            FlowHolder.onTunnelError()
            stateMonitor.setState(VpnStatus(DisconnectedState))
            Unit
        }
    }
}
