/*
 * Returns lastUpdatedAt from the first settings value, or null when none was recorded.
 */
package app.auth

import kotlinx.coroutines.flow.first

class ReadUserCodeJob(private val repository: StartupTask) {
    suspend operator fun invoke(): Long? {
        return repository.settings.data.first().lastUpdatedAt
    }
}
