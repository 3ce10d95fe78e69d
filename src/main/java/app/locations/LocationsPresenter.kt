/*
 * Builds the locations screen state from the server repository's list and selected server, which
 * are re-read whenever those flows emit. It also attaches an event sink. A SelectServerEvent
 * starts RefreshSelectedServerSuspend in the app scope on the I/O dispatcher. Any other
 * LocationsEvent goes to SessionAction together with the VPN status state.
 */
package app.locations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.CircuitUiState as UiState
import app.presenter.BasePresenter
import app.dispatchers.AppDispatchers
import app.vpn.ServerSelector
import app.vpn.VpnManager
import app.home.SessionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocationsPresenter(
    val navigator: Navigator,
    val serverRepository: ServerSelector,
    val vpnRepository: VpnManager,
    val appScope: CoroutineScope,
    val appDispatchers: AppDispatchers,
) : BasePresenter() {
    /**
     * RefreshSelectedServerSuspend reads this flag and skips navigation while it is true.
     */
    var navigated = false

    /** A refresh still running, cancelled when the screen is dismissed. */
    var pendingJob: Job? = null

    @Composable
    override fun present(): UiState {
        val serverList by serverRepository.serverList.collectAsState()
        val selectedServer by serverRepository.selectedServer.collectAsState()
        // Kept as a State rather than a delegated value, so the code it is passed to reads the
        // status current when it runs.
        val statusFlow = vpnRepository.statusFlow.collectAsState()

        val items = serverList
        val selected = selectedServer

        // Remembered against the presenter and the status state, so recompositions reuse the same
        // lambda. Because LocationsState compares this field by reference, the state stays equal
        // when the other fields do.
        val eventSink: (Any?) -> Unit = remember(this, statusFlow) {
            { event ->
                if (event is SelectServerEvent) {
                    // Launched in appScope rather than a composition scope, so the work continues
                    // after this composable leaves composition.
                    appScope.launch(context = appDispatchers.io) {
                        RefreshSelectedServerSuspend(
                            this@LocationsPresenter,
                            event,
                            statusFlow
                        )
                            .invoke()
                    }
                } else if (event is LocationsEvent) {
                    // Refresh, close and dismiss are handled by the shared screen callback.
                    SessionAction(3, this, statusFlow).invoke(event)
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
