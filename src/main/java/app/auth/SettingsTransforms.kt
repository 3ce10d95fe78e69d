package app.auth

import app.settings.ConfigRecord
import app.vpn2.SubscriptionState

// The writes the settings jobs apply to the settings record.

/** Records when the startup work ran (the intro's end, the free trial's visit). */
class ClearCacheTransform : suspend (ConfigRecord) -> ConfigRecord {
    override suspend fun invoke(record: ConfigRecord) = record.copy(lastSeenMillis = System.currentTimeMillis())
}

/** Marks the home screen's onboarding as shown. */
class UpdateFlagTransform : suspend (ConfigRecord) -> ConfigRecord {
    override suspend fun invoke(record: ConfigRecord) = record.copy(shownScreens = record.shownScreens + "HomeScreen")
}

/** Records when the ad and data reset ran, starting the next 30 days. */
class ResetDataTransform : suspend (ConfigRecord) -> ConfigRecord {
    override suspend fun invoke(record: ConfigRecord) = record.copy(lastUpdatedAt = System.currentTimeMillis())
}

class SaveSettingsTransform(private val item: SubscriptionState?) : suspend (ConfigRecord) -> ConfigRecord {
    override suspend fun invoke(record: ConfigRecord) = record.copy(subscription = item)
}

/** Back to the defaults. */
class ClearSettingsTransform : suspend (ConfigRecord) -> ConfigRecord {
    override suspend fun invoke(record: ConfigRecord) = ConfigRecord()
}

/** Forgets the inviter's code. */
class ResetSettingsTransform : suspend (ConfigRecord) -> ConfigRecord {
    override suspend fun invoke(record: ConfigRecord) = record.copy(referrer = null)
}
