/*
 * Exposes status, connection progress and traffic speed to UI code; status becomes
 * ConnectionStatus, while progress and speed are the source flows passed through unchanged.
 */
package app.notification

import androidx.lifecycle.ViewModel
import app.vpn2.ConnectionStatus
import app.vpn2.ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VpnTrafficViewModel(
    scope: CoroutineScope,
    monitor: VpnStateMonitor,
    trafficMonitor: TrafficMonitor,
) : ViewModel() {

    /**
     * Eager sharing keeps the value current without subscribers, starting from ErrorState like the
     * monitor.
     */
    val uiState: StateFlow<ConnectionStatus> = monitor.statusFlow
        .map { status ->
            ConnectionStatus(status.state)
        }
        .stateIn(scope, SharingStarted.Eagerly, ConnectionStatus(ErrorState))

    val connectionProgress = monitor.progressFlow
    val trafficSpeed = trafficMonitor.speedFlow
}
