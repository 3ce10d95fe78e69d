/*
 * Returns the referrer field of the first value the settings DataStore emits.
 */
package app.auth

import kotlinx.coroutines.flow.first

class SettingsFetchJob(private val repository: UserRepository) {
    suspend operator fun invoke() = repository.settings.data.first().referrer
}
