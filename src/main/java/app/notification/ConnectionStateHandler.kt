/*
 * Reacts to a broadcast without reading the Intent: action 0 stops traffic sampling and clears the
 * history, and any other action starts one sampling coroutine, but only while connected.
 */
package app.notification

import android.content.Intent
import app.vpn2.ConnectedState
import kotlinx.coroutines.launch

class ConnectionStateHandler(
    private val owner: TrafficMonitor,
    private val action: Int
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        when (action) {
            0 -> {
                owner.samplingJob?.cancel()
                owner.samplingJob = null
                owner.trafficHistory.value = emptyList()
            }
            else -> {
                // The null check keeps a second sampling loop from starting.
                if (owner.vpnStateMonitor.statusFlow.value.state == ConnectedState && owner.samplingJob == null) {
                    owner.samplingJob = owner.scope.launch(owner.appDispatchers.default) { owner.sampleTraffic() }
                }
            }
        }
    }
}
