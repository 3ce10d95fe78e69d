/*
 * Collects connection statuses. For each status whose state is a VpnErrorState, it starts
 * AuthFailedMessageJob in the session's scope.
 */
package app.connection

import android.content.Context
import app.home.AuthFailedMessageJob
import app.home.HomeViewModel
import app.message.UiStateHolder
import app.session.Session
import app.vpn2.ConnectionStatus
import app.vpn2.VpnErrorState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Watches the connection's statuses: a failed attempt is told to the user with its reason. */
class ReconnectAction(
    private val session: Session,
    private val viewModel: HomeViewModel,
    private val uiState: UiStateHolder,
    private val context: Context,
    private val kind: Int,
) : FlowCollector<ConnectionStatus> {
    override suspend fun emit(value: ConnectionStatus) {
        // launch returns at once, so emit does not wait for the message. Statuses in any other
        // state are dropped.
        if (value.state is VpnErrorState) session.launch { AuthFailedMessageJob(viewModel, uiState, value, context)() }
    }
}
