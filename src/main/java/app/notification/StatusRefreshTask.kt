package app.notification

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

class StatusRefreshTask(
    private val owner: ConnectionDurationDataSource,
) {
    /**
     * Waits one second, then zeroes the allowance locally and remotely; the flow value is not
     * changed.
     */
    suspend operator fun invoke() {
        delay(1_000)
        owner.vpnSettings.updateData { settings ->
            settings.copy(maxConnectionDuration = Duration.ZERO)
        }

        owner.firestore.collection("users")
            .document(owner.authRepository.getUserId())
            .update("maxConnectionDuration", 0L)
            .await()
    }

}
