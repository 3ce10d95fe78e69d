/*
 * Reacts to one VPN connection status at a time. Startup-task reads and writes run on that task's
 * IO dispatcher, and presenter calls run on the main dispatcher. On a disconnect it either calls
 * connectedLaunch for an unsubscribed user with a stored user code, or, after a recent update,
 * calls showAd and then resetData.
 */
package app.home

import android.content.Context
import app.subscription.hasActiveSubscription
import app.vpn2.ConnectionStatus
import app.vpn2.DisconnectedState
import app.vpn2.ErrorState
import app.vpn2.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeStateCollector(
    private val presenter: HomePresenter,
    private val subscription: SubscriptionState,
    private val context: Context,
    private val scope: CoroutineScope,
) {
    // Handles a settled disconnect or error; an error always ends the given scope.
    suspend fun collect(connectionStatus: ConnectionStatus) {
        val startup = presenter.startupTask
        val dispatchers = presenter.appDispatchers
        val state = connectionStatus.state
        // Any state other than DisconnectedState or ErrorState falls through with no effect.
        if (state == DisconnectedState) {
            val isRecentlyUpdated =
                withContext(startup.dispatchers.io) { startup.isRecentlyUpdated() }

            // Without a recent update the method returns here whether or not connectedLaunch ran,
            // so showAd and resetData never run on that path.
            if (!isRecentlyUpdated) {
                if (!hasActiveSubscription(subscription)) {
                    val userName = withContext(startup.dispatchers.io) {
                        startup.readUserCode()
                    }
                    // A null user code skips the launch.
                    if (userName != null) {
                        withContext(dispatchers.main) {
                            presenter.connectedLaunch(context)
                        }
                    }
                }
                return
            }
            Timber.tag("HomePresenter")
            Timber.d("")
            withContext(dispatchers.main) {
                presenter.showAd(context)
            }
            // resetData starts only after showAd has returned on the main dispatcher.
            withContext(startup.dispatchers.io) {
                startup.resetData()
            }
        } else if (state == ErrorState) {
            // Both branches end by cancelling the scope; only an unsubscribed user with a user
            // code gets connectedLaunch first.
            if (!hasActiveSubscription(subscription)) {
                val userName = withContext(startup.dispatchers.io) {
                    startup.readUserCode()
                }
                if (userName != null) {
                    withContext(dispatchers.main) {
                        presenter.connectedLaunch(context)
                    }
                }
                scope.cancel()
            } else {
                scope.cancel()
            }
        }
    }
}
