/*
 * Picks what the overlay shows from two loading flags, checked in order. If the first flag is set,
 * the overlay shows ItemContent.SECOND and the app initializer runs. If only the second is set, it
 * shows IdleState. When both are false, the job waits 200 ms and then stores whether onboarding is
 * needed in showGuide. Only this last path writes showGuide.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.transition.OverlayHost
import app.auth.IsOnboardingNeededJob
import app.vpn2.IdleState
import app.ui.ItemContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StateSyncJob(
    private val overlay: OverlayHost,
    private val viewModel: HomeViewModel,
    private val isLoading: MutableState<Boolean>,
    private val isLoading2: MutableState<Boolean>,
    private val showGuide: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val isConnecting = isLoading.value
        // isLoading wins when both flags are true, so isLoading2 is not read in that case.
        if (isConnecting) {
            overlay.show(ItemContent.SECOND)
            viewModel.appInitializer.initialize()
        } else {
            val isBusy = isLoading2.value
            if (isBusy) {
                overlay.show(IdleState)
            } else {
                // The flags are not re-read after this wait, so a change during the 200 ms does
                // not redirect the job.
                delay(200L)
                val repository = viewModel.settingsRepository
                // The check runs on the background dispatcher, and its result is written to
                // showGuide after returning to the caller's context.
                val onboardingNeeded = withContext(repository.appDispatchers.background) {
                    IsOnboardingNeededJob(repository).invoke()
                }
                showGuide.value = onboardingNeeded
            }
        }
    }
}
