package app.home

import android.content.Context
import app.message.UiStateHolder
import app.vpn2.ConnectionStatus
import app.vpn2.VpnError
import app.vpn2.VpnErrorState

class AuthFailedMessageJob(
    private val viewModel: HomeViewModel,
    private val uiState: UiStateHolder,
    private val vpnState: ConnectionStatus,
    private val context: Context
) {
    suspend operator fun invoke() {
        // The state is expected to be an error state here.
        val errorState = (vpnState.state as VpnErrorState).failure
        val internalFailure = VpnError.AUTH_FAILED_INTERNAL
        // The text comes from the failure itself; context is only used for string lookup.
        val message = errorState.describe(context)
        viewModel.emitMessage(uiState, message)
    }
}
