/*
 * Starts a connection with a remaining-time notice, but only if the repository currently reports
 * the disconnected state. The state is checked synchronously when invoked. The connect and the
 * message then run in a coroutine on the view model's app scope, so invoke returns before they
 * finish.
 */
package app.home

import android.content.Context
import app.message.UiStateHolder
import app.vpn2.DisconnectedState
import app.vpn2.Server
import app.vpn2.SubscriptionState
import kotlinx.coroutines.launch
import kotlin.time.Duration

class DelayedLaunch(
    private val viewModel: HomeViewModel,
    private val profile: Server?,
    private val subscription: SubscriptionState,
    private val uiState: UiStateHolder,
    private val context: Context,
    private val remaining: Duration
) {
    operator fun invoke() {
        // Check if the current connection state is NONE before launching
        val currentState = viewModel.vpnRepository.statusFlow.value.state
        // Any other state, such as connecting or error, skips the launch entirely, so nothing is
        // connected or announced.
        if (currentState == DisconnectedState) {
            viewModel.appScope.launch {
                RemainingTimeMessageJob(
                    remaining,
                    subscription,
                    profile,
                    viewModel,
                    uiState,
                    context
                ).invoke()
            }
        }
    }
}
