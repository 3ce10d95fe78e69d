/*
 * After a 750 ms pause, routes each VPN status from the presenter's repository through one
 * HomeStateCollector built for the given scope.
 */
package app.home

import android.content.Context
import app.vpn2.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class HomeDelayedLaunch(
    private val presenter: HomePresenter,
    private val subscription: SubscriptionState,
    private val context: Context,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(750L)
        val collector = HomeStateCollector(presenter, subscription, context, scope)
        // collectLatest cancels a collect call that is still running when a newer status arrives.
        presenter.vpnRepository.statusFlow.collectLatest { status ->
            collector.collect(status)
        }
    }
}
