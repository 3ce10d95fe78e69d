package app.billing

import kotlinx.coroutines.delay
import kotlin.math.min

internal suspend fun BillingRepository.retryConnection() {
    delay(retryDelayMs)
    billingClient.startConnection(billingStateListener)
    // The wait doubles each attempt and is capped at 15 minutes.
    retryDelayMs = min(retryDelayMs * 2, 15 * 60 * 1000L)
}
