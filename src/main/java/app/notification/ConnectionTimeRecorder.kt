/*
 * Charges the time since the stored session start against the stored allowance, then publishes,
 * stores and sends the remainder to the user's document; any exception is only logged.
 */
package app.notification

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ConnectionTimeRecorder(
    private val owner: ConnectionDurationDataSource,
    private val forceLastConnectionUpdate: Boolean,
) {

    suspend operator fun invoke() {
        Timber.tag("ConnectionDurationDataSource").d("Checking allowed app duration")

        try {
            val currentState = owner.vpnSettings.data.first()

            // With no recorded start, nothing is charged and nothing is written.
            val start = currentState.vpnStartedAt ?: return
            val elapsed = System.currentTimeMillis() - start

            val max = currentState.maxConnectionDuration

            val remainingMillis = max.inWholeMilliseconds - elapsed
            // Clamped at zero: with 60 min allowed and 70 min elapsed, -10 min becomes 0, while 20
            // min elapsed leaves 40 min.
            val remaining = if (remainingMillis < 0L) 0L else remainingMillis

            val remainingDuration = remaining.toDuration(DurationUnit.MILLISECONDS)
            Timber.tag("ConnectionDurationDataSource").d("Allowed app duration is $remainingDuration")

            owner.mutableDuration.value = remainingDuration
            // The start is cleared when forced, otherwise reset to now so the next check charges
            // only the time after this one.
            owner.vpnSettings.updateData { settings ->
                settings.copy(
                    maxConnectionDuration = remainingDuration,
                    vpnStartedAt = if (forceLastConnectionUpdate) null else System.currentTimeMillis(),
                )
            }

            owner.firestore.collection("users")
                .document(owner.authRepository.getUserId())
                .update("maxConnectionDuration", remainingDuration.inWholeMilliseconds)
        } catch (
            @Suppress("detekt:TooGenericExceptionCaught")
            e: Exception,
        ) {
            Timber.tag("ConnectionDurationDataSource").e("Error getting user fetchMaxConnectionDuration")
        }
    }

}
