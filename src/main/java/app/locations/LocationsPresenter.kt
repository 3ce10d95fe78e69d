package app.locations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.Navigator
import app.navigation.UiState
import app.presenter.BasePresenter
import app.ui.compose.AppDispatchers
import app.vpn.ServerSelector
import app.vpn.VpnManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationsPresenter(
    val navigator: Navigator,
    val serverRepository: ServerSelector,
    val vpnRepository: VpnManager,
    val appScope: CoroutineScope,
    val appDispatchers: AppDispatchers,
) : BasePresenter() {
    /**
     * Read by RefreshSelectedServerSuspend to skip navigation; this class never sets it.
     */
    var navigated = false

    @Composable
    override fun present(): UiState {
        val serverList by serverRepository.serverList.collectAsState()
        val selectedServer by serverRepository.selectedServer.collectAsState()
        val statusFlow = vpnRepository.statusFlow.collectAsState()

        val items = serverList
        val selected = selectedServer

        // Keyed on this and statusFlow. The State object is passed instead of its value, so the
        // refresh reads the status current after the profile write.
        val eventSink: (Any?) -> Unit = remember(this, statusFlow) {
            { event ->
                if (event is SelectServerEvent) {
                    // Launched in appScope so the refresh keeps running after this composition
                    // leaves.
                    appScope.launch(context = appDispatchers.io) {
                        RefreshSelectedServerSuspend(
                            this@LocationsPresenter,
                            event,
                            statusFlow
                        )
                            .invoke()
                    }
                }
            }
        }

        val locationsState = LocationsState(
            servers = items,
            selectedServer = selected,
            eventSink = eventSink
        )

        return locationsState
    }
}
