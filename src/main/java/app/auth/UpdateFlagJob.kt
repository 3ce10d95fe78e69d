/*
 * Applies UpdateFlagTransform to the settings store and returns the record it produces.
 */
package app.auth

import app.settings.ConfigRecord

class UpdateFlagJob(private val repository: StartupTask) {
    suspend operator fun invoke(): ConfigRecord {
        return repository.settings.updateData(UpdateFlagTransform())
    }
}
