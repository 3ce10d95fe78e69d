/*
 * Coordinates a VPN session across two tunnel clients, a settings store, billing state and a
 * session monitor. From construction, a status watch feeds every UI status to statusWatch for the
 * manager's lifetime. connect checks the free allowance, then runs VpnStarter on the cpu
 * dispatcher; reconnect chains stopConnection and connect with a one-second pause. durationState
 * shows remaining time to non-subscribers and elapsed time to subscribers.
 */
package app.vpn

import android.content.Context
import androidx.datastore.core.DataStore
import app.billing.BillingRepository
import app.dispatchers.AppDispatchers
import errors.NoTimeLeftException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Protocol
import app.vpn2.Server
import app.vpn2.SubscriptionState
import app.vpn2.VpnSettings
import app.notification.VpnSessionMonitor
import app.notification.VpnStateMonitor
import app.notification.VpnTrafficViewModel
import openvpn.OpenVpnClient
import app.vpn.tunnel.VpnConnector
import app.billing.isSubscribed as isPremium
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

class VpnManager(
    val context: Context,
    val openVpnClient: OpenVpnClient,
    val appDispatchers: AppDispatchers,
    val wireguardClient: VpnConnector,
    val vpnSettings: DataStore<VpnSettings>,
    val serverRepository: ServerSelector,
    val appScope: CoroutineScope,
    val vpnStateMonitor: VpnStateMonitor,
    val billingDataSource: BillingRepository,
    val connectionDurationDataSource: VpnSessionMonitor,
    vpnStatusProviderUI: VpnTrafficViewModel
) {

    val progressFlow = vpnStatusProviderUI.connectionProgress
    val speedFlow = vpnStatusProviderUI.trafficSpeed
    val statusFlow = vpnStatusProviderUI.uiState
    var connectJob: Job? = null
    var durationJob: Job? = null
    /**
     * Reads Auto until the store's first value arrives; eager sharing keeps it live from
     * construction.
     */
    val protocolState = vpnSettings.data.map { it.protocol }.stateIn(appScope, SharingStarted.Eagerly, Protocol.Auto)
    var attempts = 0

    val durationState = MutableStateFlow(4.days)
    val durationFlow = durationState.asStateFlow()
    val stopRequested = MutableStateFlow(false)
    val stopRequestedFlow = stopRequested.asStateFlow()

    // The status watch runs for as long as the manager.
    init {
        appScope.launch { statusCollect(this) }
    }

    // Without a subscription the duration follows the session monitor; otherwise it counts up every second
    suspend fun countDownDuration() {
        if (!isPremium(billingDataSource.subscriptionState.value)) {
            // Each non-null remaining time overwrites the clock; a null keeps the last value.
            connectionDurationDataSource.remainingTime.collectLatest { remaining ->
                if (remaining != null) durationState.value = remaining
            }
            return
        }
        durationState.value = 0.seconds
        // Runs until the caller is cancelled, one second per tick: after 3 ticks the clock reads
        // 3s.
        while (true) {
            delay(1000L)
            durationState.update { it + 1.seconds }
        }
    }

    // Free sessions count the allowance down and stop at zero; subscribers count up.
    suspend fun observeUptimeTicks() = if (isPremium(billingDataSource.subscriptionState.value)) countDownDuration()
        else connectionDurationDataSource.remainingTime.collectLatest(UptimeTicker(this))

    suspend fun connect(server: Server?, subscription: SubscriptionState) {
        if (!isPremium(subscription)) {
            // A missing remaining time counts as zero, so a null or zero allowance throws
            // NoTimeLeftException before any tunnel work.
            val remaining = connectionDurationDataSource.remainingTime.value ?: 0.seconds
            if (remaining <= 0.seconds) throw NoTimeLeftException()
            durationState.value = connectionDurationDataSource.remainingTime.value ?: 0.seconds
        }
        vpnStateMonitor.retrySignal.tryEmit(Unit)
        // VpnStarter is the block run on the cpu dispatcher; connect suspends until it returns.
        withContext(appDispatchers.cpu, VpnStarter(this, server, subscription))
    }

    fun stopConnection() {
        connectJob?.cancel()
        durationJob?.cancel()
        durationJob = null
        // With the flag false, a connected state is not reported to the session monitor until a
        // disconnect sets it again.
        stopRequested.value = false
        // Disconnects run in appScope, so stopConnection returns before they finish.
        appScope.launch(appDispatchers.cpu) {
            openVpnClient.disconnect()
            wireguardClient.disconnect()
        }
    }

    suspend fun reconnect(subscription: SubscriptionState) {
        stopConnection()
        delay(1000L)
        // An explicitly selected server wins over the active one; if both are null, null reaches
        // connect.
        val server = serverRepository.selectedServer.value ?: serverRepository.activeServer.value
        connect(server, subscription)
    }
}
