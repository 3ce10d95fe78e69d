/*
 * Collects the repository's status flow with a ReconnectAction built from the session, view model,
 * UI state and context.
 */
package app.home

import android.content.Context
import app.connection.ReconnectAction
import app.message.UiStateHolder
import app.session.Session

class ReconnectJob(
    private val viewModel: HomeViewModel,
    private val session: Session,
    private val uiState: UiStateHolder,
    private val context: Context
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or the calling coroutine is cancelled, so
        // invoke does not return after a single status.
        viewModel.vpnRepository.statusFlow.collect(
            ReconnectAction(
                session,
                viewModel,
                uiState,
                context,
                1
            )
        )
    }
}
