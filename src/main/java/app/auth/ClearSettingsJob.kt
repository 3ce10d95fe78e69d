/*
 * Applies ClearSettingsTransform to the settings store and ignores the record that updateData
 * returns.
 */
package app.auth

class ClearSettingsJob(private val repository: StartupTask) {
    suspend operator fun invoke() {
        repository.settings.updateData(ClearSettingsTransform())
    }
}
