/*
 * Starts a VPN connection and then watches its status. It returns early when there is no server
 * config and turns the system permission prompt into exceptions. It then picks a client from the
 * profile, subscription and protocol. Finally it replaces the manager's status collector, so that
 * a connected state starts the uptime countdown once.
 */
package app.vpn

import android.content.Intent
import android.net.VpnService
import androidx.core.app.NotificationManagerCompat
import app.billing.isSubscribed
import app.vpn.errors.NeedVpnPermissionException
import app.vpn.errors.VpnPermissionDeniedException
import model.Protocol
import app.vpn2.ConnectedState
import app.vpn2.DisconnectedState
import app.vpn2.Server
import app.vpn2.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VpnStarter : suspend (CoroutineScope) -> Unit {
    private val service: VpnManager
    private val profile: Server?
    private val connectionMode: SubscriptionState

    constructor(
            service: VpnManager,
            profile: Server?,
            connectionMode: SubscriptionState
    ) {
        this.service = service
        this.profile = profile
        this.connectionMode = connectionMode
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Starting VPN

        val context = service.context
        val tunnelClient = service.wireguardClient
        // A null config fetch stops before any permission check or client start.
        if (service.serverRepository.serverConfigFetch() == null) return
        val vpnIntent: Intent? = VpnService.prepare(context)
        // A non-null intent means VPN rights are not granted yet. The first time, the caller gets
        // the intent to show. A second consecutive time counts as denial and resets the counter.
        if (vpnIntent != null) {
            if (service.attempts == 0) {
                service.attempts++
                throw NeedVpnPermissionException(vpnIntent)
            } else {
                service.attempts = 0
                throw VpnPermissionDeniedException()
            }
        } else {
            service.attempts = 0
        }
        // Only a non-premium profile with isSubscribed true goes straight to tunnelClient. In
        // every other case the saved protocol decides the client.
        if (profile == null || profile.premium || !isSubscribed(connectionMode)) {
            val client = when (service.protocolState.value) {
                Protocol.ACTION_CALL,
                Protocol.VPN_BUTTON -> service.openVpnClient
                else -> tunnelClient
            }
            client.start(null)
        } else {
            tunnelClient.start(null)
        }

        NotificationManagerCompat.from(context).cancel(514654987)

        // Cancelling the old job first keeps a single status collector across repeated starts.
        service.connectJob?.cancel()
        service.connectJob = service.appScope.launch(service.appDispatchers.io) {
            service.statusFlow.collect { vpnState ->
                when (vpnState.state) {
                    ConnectedState -> {
                        // The null check keeps one countdown per manager, even if ConnectedState
                        // is emitted repeatedly.
                        if (service.durationJob == null) {
                            service.durationJob =
                                    service.appScope.launch { service.observeUptimeTicks() }
                        }
                    }

                    DisconnectedState -> {
                        NotificationManagerCompat.from(service.context).cancel(1746227019)
                    }

                    else -> Unit
                }
            }
        }
    }
}
