package app.notification

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

class StatusRefreshTask(
    private val owner: ConnectionDurationDataSource,
) {
    /**
     * Waits one second, then zeroes the allowance: the published value, the stored one and the
     * user's document.
     */
    suspend operator fun invoke() {
        delay(1_000)
        owner.mutableDuration.value = Duration.ZERO
        owner.vpnSettings.updateData { settings ->
            settings.copy(maxConnectionDuration = Duration.ZERO)
        }

        owner.firestore.collection("users")
            .document(owner.authRepository.getUserId())
            .update("maxConnectionDuration", 0L)
            .await()
    }

}
