/*
 * Credits earned time to the allowance, publishing and storing the sum before telling the caller,
 * then writing it to the user's document.
 */
package app.notification

import app.home.DelayedLaunch
import kotlin.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

class LastConnectionUpdater(
    private val parent: ConnectionDurationDataSource,
    private val connectionDuration: Duration,
    private val onDataCheckCompleted: DelayedLaunch,
) {
    suspend operator fun invoke() {
        val currentState = parent.vpnSettings.data.first()

        // Adds the earned time to the stored allowance, e.g. 0 min stored plus 60 min earned leaves
        // 60 min.
        val correctedDuration = currentState.maxConnectionDuration + connectionDuration
        parent.mutableDuration.value = correctedDuration

        parent.vpnSettings.updateData { settings ->
            settings.copy(maxConnectionDuration = correctedDuration)
        }

        // Called before the remote write, so the caller goes on without waiting for it; a failing
        // write throws out of invoke afterwards.
        onDataCheckCompleted()

        parent.firestore.collection("users")
            .document(parent.authRepository.getUserId())
            .update("maxConnectionDuration", correctedDuration.inWholeMilliseconds)
            .await()
    }
}
