/*
 * Turns the failure carried by an error connection state into text and emits it through the view
 * model to the given UI state holder.
 */
package app.home

import android.content.Context
import app.message.UiStateHolder
import app.vpn2.ConnectionStatus
import app.vpn2.VpnErrorState

class AuthFailedMessageJob(
    private val viewModel: HomeViewModel,
    private val uiState: UiStateHolder,
    private val vpnState: ConnectionStatus,
    private val context: Context
) {
    /**
     * Throws ClassCastException if called while the state is not a VpnErrorState.
     */
    suspend operator fun invoke() {
        // The state is expected to be an error state here.
        val failure = (vpnState.state as VpnErrorState).failure
        val message = failure.describe(context)
        viewModel.emitMessage(uiState, message)
    }
}
