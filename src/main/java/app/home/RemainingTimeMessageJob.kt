/*
 * Connects to the given server under the given subscription, then emits a message built from a
 * string resource and the remaining duration in whole minutes.
 */
package app.home

import android.content.Context
import app.message.UiStateHolder
import app.vpn2.Server
import app.vpn2.SubscriptionState
import kotlin.time.Duration
import kotlin.time.DurationUnit

class RemainingTimeMessageJob(
    private val remaining: Duration,
    private val subscription: SubscriptionState,
    private val profile: Server?,
    private val viewModel: HomeViewModel,
    private val uiState: UiStateHolder,
    private val context: Context
) {
    suspend operator fun invoke() {
        // The message is emitted only after connect returns, and if connect throws, no message is
        // shown.
        viewModel.vpnRepository.connect(profile, subscription)
        // toLong truncates, so 90 seconds becomes 1 and 59 seconds becomes 0.
        val formattedTime = remaining.toLong(DurationUnit.MINUTES)
        val displayMessage = context.getString(2131689696, formattedTime)
        viewModel.emitMessage(uiState, displayMessage)
    }
}
