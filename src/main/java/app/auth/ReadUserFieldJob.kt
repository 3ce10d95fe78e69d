package app.auth

import kotlinx.coroutines.flow.firstOrNull

class ReadUserFieldJob(private val repository: StartupTask) {
    suspend operator fun invoke(): String? {
        // Null when the store emits nothing or userField is null.
        return repository.settings.data.firstOrNull()?.userField
    }
}
