/*
 * Applies ResetSettingsTransform to the user's settings DataStore and returns the updated record.
 */
package app.auth

import app.settings.ConfigRecord

class SettingsResetJob(private val repository: UserRepository) {
    suspend operator fun invoke(): ConfigRecord {
        return repository.settings.updateData(ResetSettingsTransform())
    }
}
