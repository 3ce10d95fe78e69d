/*
 * After a two-second wait, stops the VPN connection for an unsubscribed user whose networkState
 * duration has run out. The delay comes first, so both states are read as they are after the wait,
 * not when the job was created.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.billing.isSubscribed
import app.vpn2.ConnectionStatus
import app.vpn2.DisconnectedState
import app.vpn2.SubscriptionState
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PendingCheckJob(
    private val vpnState: SubscriptionState,
    private val vpnRepository: HomeViewModel,
    private val networkState: MutableState<Duration>,
    private val connectionStatus: MutableState<ConnectionStatus>
) {
    suspend operator fun invoke() {
        delay(2000L)
        if (!isSubscribed(vpnState)) {
            val elapsedMs = networkState.value
            // A zero or negative duration counts as exhausted. For example, 0 s with a connected
            // state stops the connection, while 30 s or a disconnected state leaves it alone.
            if (elapsedMs <= 0.toDuration(DurationUnit.SECONDS) &&
                connectionStatus.value.state != DisconnectedState
            ) {
                vpnRepository.vpnRepository.stopConnection()
            }
        }
    }
}
