package app.auth

import app.settings.ConfigRecord
import app.vpn2.ActionEvent

class SaveSettingsJob(private val repository: StartupTask, private val item: ActionEvent?) {

    suspend operator fun invoke(): ConfigRecord {
        // A null item is passed to SaveSettingsTransform unchanged.
        return repository.settings.updateData(SaveSettingsTransform(item))
    }
}
