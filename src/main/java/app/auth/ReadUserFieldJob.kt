package app.auth

import kotlinx.coroutines.flow.firstOrNull

class ReadUserFieldJob(private val repository: StartupTask) {
    suspend operator fun invoke(): Long? {
        // Null when the store emits nothing or no start time was recorded.
        return repository.settings.data.firstOrNull()?.lastSeenMillis
    }
}
