/*
 * True only when the first settings value's shownScreens lacks "HomeScreen". No emission or a null
 * shownScreens gives false.
 */
package app.auth

import kotlinx.coroutines.flow.firstOrNull

class IsOnboardingNeededJob(private val repository: StartupTask) {
    suspend operator fun invoke(): Boolean {
        return repository.settings.data.firstOrNull()?.shownScreens?.run {
            !contains("HomeScreen")
        } ?: false
    }
}
