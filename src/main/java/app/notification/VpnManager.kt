/*
 * Runs the VPN startup sequence when the initializer calls start: it checks auth and refreshes the
 * server list, then, if a current user exists, launches the session monitor, server pings and
 * settings work side by side. Three StateFlows report its progress. isEnabledFlow turns true when
 * no user was found, and restartIfEnabled uses it to run the sequence again.
 */
package app.notification

import app.dispatchers.AppDispatchers
import app.vpn.ServerRefresh
import app.vpn.ServerSelector
import app.vpn.profile.VpnProfileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.auth.AuthRepository
import app.auth.StartupTask

class VpnManager(
    private val vpnRepository: ServerSelector,
    private val authRepository: AuthRepository,
    private val appScope: CoroutineScope,
    private val settingsRepository: StartupTask,
    private val serverRepositoryHelper: VpnProfileHelper,
    private val connectionDurationDataSource: VpnSessionMonitor,
    private val appDispatchers: AppDispatchers,
) : core.AppInitializer {
    override fun initialize() = start()

    private val isConnectingState = MutableStateFlow<Boolean>(false)
    val isConnectingFlow: StateFlow<Boolean> = isConnectingState.asStateFlow()

    private val isEnabledState = MutableStateFlow(false)
    val isEnabledFlow: StateFlow<Boolean> = isEnabledState.asStateFlow()

    private val isActiveState = MutableStateFlow(false)
    val isActiveFlow: StateFlow<Boolean> = isActiveState.asStateFlow()

    fun start() {
        // A rerun after a no-user result first flags isActive, then clears isEnabled, so a second
        // restartIfEnabled before this run finishes does nothing.
        if (isEnabledState.value) {
            isActiveState.value = true
        }
        isEnabledState.value = false
        appScope.launch(appDispatchers.background) {
            authRepository.checkAuthState()

            ServerRefresh(vpnRepository, false)()

            isActiveState.value = false
            isConnectingState.value = true
            isEnabledState.value = authRepository.firebaseAuth.currentUser == null
            if (isEnabledState.value) {
                isActiveState.value = false
                return@launch
            }

            // These children run concurrently on the inherited background dispatcher; inside the
            // last one, the re-engagement call finishes before syncSettings starts.
            launch {
                connectionDurationDataSource.launchSessionMonitor()
            }

            launch {
                vpnRepository.pingServers()
            }
            launch {
                serverRepositoryHelper.scheduleReEngagementNotification()
                authRepository.functionsApi.syncSettings()
            }
        }
    }

    fun restartIfEnabled() {
        if (isEnabledState.value) {
            start()
        }
    }
}
