/*
 * Applies ClearCacheTransform to the settings store and returns the record it produces.
 */
package app.auth

import app.settings.ConfigRecord

class ClearCacheJob(private val repository: StartupTask) {
    suspend operator fun invoke(): ConfigRecord {
        return repository.settings.updateData(ClearCacheTransform())
    }
}
