package app.settings

import app.vpn2.SubscriptionState
import kotlinx.serialization.Serializable

/** The app's own settings, kept as JSON in the settings DataStore (file 0). */
@Serializable
data class ConfigRecord(
    // No code reads or writes these two; they keep the record's stored shape.
    val firstFlag: Boolean = false,
    val secondFlag: Boolean = false,
    /** When the ad and data reset last ran (ms); the 30-day check counts from it. */
    val lastUpdatedAt: Long? = null,
    /** When the intro or the free-trial screen last ran the startup work (ms). */
    val lastSeenMillis: Long? = null,
    /** Screens whose one-time onboarding has been shown. */
    val shownScreens: Set<String> = emptySet(),
    /** The inviter's code this install came with. */
    val referrer: String? = null,
    /** The plan last saved from billing. */
    val subscription: SubscriptionState? = null,
    /** The language the user picked (a language code); none follows the device. */
    val language: String? = null,
)
