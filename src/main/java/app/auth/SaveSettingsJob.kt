/*
 * Applies SaveSettingsTransform, built from a SubscriptionState that may be null, to settings and
 * returns the resulting record.
 */
package app.auth

import app.settings.ConfigRecord
import app.vpn2.SubscriptionState

class SaveSettingsJob(private val repository: StartupTask, private val item: SubscriptionState?) {

    suspend operator fun invoke(): ConfigRecord {
        return repository.settings.updateData(SaveSettingsTransform(item))
    }
}
