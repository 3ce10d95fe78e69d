package app.nav.root

import app.auth.AuthRepository
import app.auth.StartupTask
import app.billing.BillingRepository
import app.dispatchers.AppDispatchers
import app.notification.VpnManager
import app.vpn.UiSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** What the root of the UI reads: the subscription, and whether the start-up work is done. */
class MainViewModel(
    val authRepository: AuthRepository,
    val dispatchers: AppDispatchers,
    val billingRepository: BillingRepository,
    val startupTask: StartupTask,
    val vpnConnector: VpnManager,
    val appScope: CoroutineScope,
) {
    val subscriptionState = billingRepository.subscriptionState
    private val ready = MutableStateFlow(false)
    /** The splash screen stays until this is true. */
    val isReady = ready.asStateFlow()
    val uiSettings = flowOf(UiSettings.Default)

    init {
        appScope.launch(block = ViewModelInitializer(this))
    }

    /** Waits for the start-up work (sign-in and the connection config), then reports ready. */
    suspend fun calculateUserExtraData() {
        vpnConnector.isConnectingFlow.first { it }
        ready.value = true
    }
}
