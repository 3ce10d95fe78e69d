/*
 * Posts the remaining-time notification once the allowance reaches zero or below, but only when
 * the billing state shows no active subscription.
 */
package app.notification

import android.net.VpnService
import app.subscription.isSubscriptionActive
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withContext

class ConnectionLimitChecker(
    private val deps: VpnServiceDeps,
    private val vpnService: VpnService,
) {

    suspend operator fun invoke(duration: Duration) {
        if (duration <= 0.seconds) {
            val uiState = deps.billingDataSource.uiState.value

            val isSubscribed = uiState.isSubscriptionActive()

            if (!isSubscribed) {
                // Posting is switched to the main dispatcher, since the caller may run elsewhere.
                withContext(deps.appDispatchers.main) {
                    VpnNotificationPoster(deps, vpnService)()
                }
            }
        }
    }
}
