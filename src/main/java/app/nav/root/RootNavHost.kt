/*
 * Holds the app-wide dependencies and composes the root UI. renderOnAppReady collects the view
 * model's subscription and ready states. It produces the start screen with ExpiryChecker and reads
 * lastSeenMillis from the settings DataStore. It then hands these to RootContent inside
 * renderStatus, which adds the app theme, the Circuit locals and a subscription-state local.
 */
package app.nav.root

import androidx.activity.compose.ReportDrawnWhen
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.locals.AppLocals
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import app.navigation.NavigatorWithInterstitialAd
import app.settings.SettingsRepository
import app.ui.theme.AppTheme
import app.vpn2.SubscriptionState
import app.vpn.UiSettings
import coil.ImageLoader
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.runtime.screen.Screen
import java.util.Locale
import kotlinx.coroutines.flow.map

class RootNavHost(
    val circuit: Circuit,
    val imageLoader: ImageLoader,
    val snackbarHostState: SnackbarHostState,
    val settingsRepository: SettingsRepository,
    val locale: Locale,
    val navigatorWithInterstitialAdFactory: NavigatorWithInterstitialAd.Factory,
    val mainViewModel: MainViewModel
) {

    @Composable
    fun renderOnAppReady(onAppIsReady: () -> Unit) {
        val subscriptionState = mainViewModel.subscriptionState.collectAsState()
        val status = subscriptionState.value
        // Starts as null, which RootContent shows as loading until ExpiryChecker sets a screen.
        val rootScreen = produceState<Screen?>(
            initialValue = null,
            producer = remember(this, status) { ExpiryChecker(this, status) }
        )
        val isReady = mainViewModel.isReady.collectAsState()
        // remember keeps one mapped flow across recompositions; the value stays null until
        // DataStore emits.
        val lastSeenMillis = remember { settingsRepository.dataStore.data.map { it.lastSeenMillis } }
            .collectAsState(null)
        // Reports the activity as fully drawn once the view model's ready flag turns true.
        ReportDrawnWhen { isReady.value }
        // Keyed on the ready value, so the delayed callback starts again each time the value
        // changes and fires only when it is true.
        LaunchedEffect(
            isReady.value,
            block = remember(isReady, onAppIsReady) { DelayedReadyCallback(onAppIsReady, isReady) }
        )
        renderStatus(subscriptionState.value) {
            RootContent(this, rootScreen, subscriptionState, lastSeenMillis)
        }
    }

    @Composable
    fun renderStatus(status: SubscriptionState, content: @Composable () -> Unit) {
        val uiSettings = mainViewModel.uiSettings.collectAsState(UiSettings.Default)
        AppTheme(null) {
            CircuitCompositionLocals(circuit) {
                // The screens read the subscription state from here.
                CompositionLocalProvider(AppLocals.LocalSubscriptionState provides status, content)
            }
        }
    }
}
