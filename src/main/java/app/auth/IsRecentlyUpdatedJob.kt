package app.auth

import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

class IsRecentlyUpdatedJob(private val repository: StartupTask) {
    suspend operator fun invoke(): Boolean {
        val lastUpdatedAt = repository.settings.data.first().lastUpdatedAt
        val vpnState = repository.vpnSettings.data.first()
        // True once 30 days have passed since the last update, or when none was recorded and the connection count is 2
        return when {
            // Must precede the plain null case, which would otherwise return false.
            lastUpdatedAt == null && vpnState.connectionCount == 2 -> true
            lastUpdatedAt == null -> false
            // Exactly 30 days returns true; a future timestamp gives negative elapsed time, so
            // false.
            System.currentTimeMillis().milliseconds - lastUpdatedAt.milliseconds < 30.days -> false
            else -> true
        }
    }
}
