/*
 * Picks the start screen as a produceState producer. With no stored user field it shows
 * IntroScreen, and subscribers get HomeScreen. Everyone else gets FreeTrialScreen(true) once the
 * stored millisecond time is over two days old, otherwise HomeScreen. The field is read on the
 * repository's io dispatcher.
 */
package app.nav.root

import androidx.compose.runtime.ProduceStateScope
import app.billing.isSubscribed
import app.screen.FreeTrialScreen
import app.screen.HomeScreen
import app.screen.IntroScreen
import app.vpn2.SubscriptionState
import com.slack.circuit.runtime.screen.Screen
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext

class ExpiryChecker(private val owner: RootNavHost, private val networkState: SubscriptionState) :
    suspend (ProduceStateScope<Screen?>) -> Unit {

    override suspend fun invoke(state: ProduceStateScope<Screen?>) {
        val l: Long = withContext(owner.settingsRepository.dispatchers.io) { owner.settingsRepository.readUserField() } ?: run {
            state.value = IntroScreen
            return
        }

        if (networkState.isSubscribed()) {
            state.value = HomeScreen
            return
        }
        // More than two days since the stored time: offer the free trial.
        val elapsed = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS) -
            l.toDuration(DurationUnit.MILLISECONDS)
        // Example: a time stored 3 days ago gives 72 h against 48 h, so the trial screen is shown;
        // exactly 48 h is not greater and gives HomeScreen.
        if (elapsed.compareTo(2.toDuration(DurationUnit.DAYS)) > 0) {
            state.value = FreeTrialScreen(true)
            return
        }
        state.value = HomeScreen
    }
}
