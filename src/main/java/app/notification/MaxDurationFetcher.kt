/*
 * Publishes the stored allowance at once, then fetches the user's record on the io dispatcher and,
 * if its value differs, publishes and stores that instead; errors are only logged.
 */
package app.notification

import app.auth.FirestoreUserSync
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

class MaxDurationFetcher(private val owner: ConnectionDurationDataSource) {

    suspend operator fun invoke() {
        try {
            val currentState = owner.vpnSettings.data.first()
            val cached = currentState.maxConnectionDuration

            owner.mutableDuration.value = cached

            val maxConnectionDuration = withContext(owner.authRepository.appDispatchers.io) {
                FirestoreUserSync(owner.authRepository)()
            }

            // A null record leaves the stored value published and unchanged.
            if (maxConnectionDuration != null) {
                val fetched = maxConnectionDuration.maxConnectionDuration

                // The fetched value is read as milliseconds, e.g. 3600000 becomes 60 min.
                val fetchedMillis = fetched.toDuration(DurationUnit.MILLISECONDS)

                // An equal value skips the redundant publish and store.
                if (fetchedMillis == cached) return

                owner.mutableDuration.value = fetchedMillis

                owner.vpnSettings.updateData { settings ->
                    settings.copy(maxConnectionDuration = fetchedMillis)
                }
            }
        } catch (
            @Suppress("detekt:TooGenericExceptionCaught")
            e: Exception,
        ) {
            Timber.tag("ConnectionDurationDataSource").e("Error getting user fetchMaxConnectionDuration")
        }
    }
}
