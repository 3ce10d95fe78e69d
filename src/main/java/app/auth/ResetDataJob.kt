/*
 * Applies ResetDataTransform to the settings store and returns the record it produces.
 */
package app.auth

import app.settings.ConfigRecord

class ResetDataJob(private val repository: StartupTask) {
    suspend operator fun invoke(): ConfigRecord {
        return repository.settings.updateData(ResetDataTransform())
    }
}
