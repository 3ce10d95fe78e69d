/*
 * Handles each connection status from statusCollect: a connected state reports to the session
 * monitor only while stopRequested is true; a disconnect sets that flag, counts the connection and
 * starts duration tracking.
 */
package app.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.vpn2.ConnectedState
import app.vpn2.ConnectionStatus
import app.vpn2.DisconnectedState

suspend fun VpnManager.statusWatch(value : ConnectionStatus, scope: CoroutineScope) {
    when (value.state) {
        ConnectedState -> { if (stopRequested.value) connectionDurationDataSource.setStatus(true) }
        DisconnectedState -> {
            stopRequested.value = true
            vpnSettings.updateData { it.copy(connectionCount = it.connectionCount + 1) }
            countDownDuration()
            connectJob = null
            scope.cancel()
        }
        else -> {}
    }
}
