/*
 * Turns the engine's reported state names and levels into VpnStatus values on statusFlow and keeps
 * a rough connection progress on progressFlow. The x override picks a state, advancing progress on
 * each report and resetting it when an attempt ends. setState also lets other code set the status
 * directly. retrySignal carries no data; TrafficMonitor collects it to reset its traffic
 * baselines.
 */
package app.notification

import J7.d_2
import J7.w_2
import androidx.lifecycle.ViewModel
import app.vpn2.ConnectedState
import app.vpn2.ConnectingState
import app.vpn2.DisconnectedState
import app.vpn2.ErrorState
import app.vpn2.IdleState
import app.vpn2.VpnError
import app.vpn2.VpnErrorState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class VpnStateMonitor internal constructor(private val networkManager: NetworkMonitor) : ViewModel(),
    w_2 {

    /**
     * Holds ErrorState until the first report arrives, the same default VpnTrafficViewModel uses.
     */
    private val statusState = MutableStateFlow<VpnStatus>(VpnStatus(ErrorState))
    val statusFlow: StateFlow<VpnStatus> = statusState.asStateFlow()

    /**
     * One spare buffer slot lets an emit go through without suspending while a collector is still
     * busy.
     */
    val retrySignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val progressState = MutableStateFlow<Float>(0f)
    val progressFlow: StateFlow<Float> = progressState.asStateFlow()

    // The engine reports its states from the start.
    init {
        J7.x_2.addStateListener(this)
    }

    override fun P(message: String) {
        logExternal(message)
    }

    private fun logExternal(message: String) = Timber.tag("VpnStateMonitor").i(message)

    fun setState(status: VpnStatus) {
        statusState.value = status
    }

    override fun x(stateName: String, message: String?, level: d_2?) {
        // every state update moves the progress forward, capped below completion
        progressState.update {
            // Example: three reports move progress from 0 to 0.45, then 0.9, then 0.99, because
            // 1.35 is capped.
            val progress = it + 0.45f
            if (progress > 0.99f) 0.99f else progress
        }


        // A retry with no reply yet counts as an error only when the device has a network; offline
        // it still shows as connecting.
        val status = if (stateName == "CONNECTRETRY" && level == d_2.LEVEL_CONNECTING_NO_SERVER_REPLY_YET) {
            if (networkManager.hasNetwork()) {
                VpnErrorState(VpnError.UNREACHABLE_INTERNAL, false)
            } else {
                ConnectingState
            }
        } else if (stateName == "RECONNECTING") {
            if (message?.contains("tls-error") == true) {
                VpnErrorState(VpnError.PEER_AUTH_FAILED, false)
            } else {
                IdleState
            }
        } else {
            when (level) {
                d_2.LEVEL_NONE -> DisconnectedState
                d_2.LEVEL_CONNECTING_SERVER_REPLIED, d_2.LEVEL_CONNECTING_DYN_CHALLENGE, d_2.LEVEL_PRIVATE_CA_OK, d_2.LEVEL_PASSWORD_NEEDED -> ConnectingState
                d_2.LEVEL_CONNECTED -> ConnectedState
                // Without the CONNECTRETRY name, no server reply yet maps to ErrorState, which
                // also resets progress.
                d_2.LEVEL_UNDEF, d_2.LEVEL_CONNECTING_NO_SERVER_REPLY_YET -> ErrorState
                d_2.LEVEL_AUTH_FAILED -> VpnErrorState(VpnError.AUTH_FAILED_INTERNAL, false)
                d_2.LEVEL_WARN -> VpnErrorState(VpnError.GENERIC_ERROR, true)
                d_2.LEVEL_MULTI_USER_PERMISSION -> VpnErrorState(
                    VpnError.MULTI_USER_PERMISSION, true
                )
                null -> ErrorState
            }
        }


        // the connection attempt has ended, so reset the progress
        if (status == DisconnectedState || status is VpnErrorState || status == ErrorState) {
            progressState.update { 0f }
        }
        setState(VpnStatus(status))
    }
}
