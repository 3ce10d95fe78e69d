/*
 * Draws the root of navigation: a loading indicator while the start screen is null, then Circuit
 * navigable content on a saveable back stack seeded with that screen. Non-subscribers with a known
 * last-seen time get a navigator built by the host's interstitial-ad factory and tied to the
 * activity's back-press dispatcher. Everyone else gets a plain Circuit navigator. All three State
 * parameters are read inside the content lambda, so a change in any of them recomposes this part.
 */
package app.nav.root

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.billing.isSubscribed
import app.ui.LoadingIndicator
import app.ui.ScreenContentHost
import app.util.findActivity
import app.vpn2.SubscriptionState
import com.slack.circuit.backstack.rememberSaveableBackStack
import com.slack.circuit.foundation.NavigableCircuitContent
import com.slack.circuit.foundation.rememberCircuitNavigator
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.Screen

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RootContent(
    host: RootNavHost,
    rootScreen: State<Screen?>,
    subscriptionState: State<SubscriptionState>,
    lastSeenMillis: State<Long?>
) {
    // Exposes test tags as resource IDs so UI test tools can find nodes by them; passing false
    // leaves descendant semantics unmerged.
    Surface(modifier = Modifier.semantics(false) { testTagsAsResourceId = true }) {
        ScreenContentHost(null, null) {
            val screen = rootScreen.value
            // Nothing is shown until the start screen has been decided.
            if (screen != null) {
                val backStack = rememberSaveableBackStack(screen)
                val status = subscriptionState.value
                val lastSeen = lastSeenMillis.value
                val navigator: Navigator
                if (!status.isSubscribed() && lastSeen != null) {
                    // Non-subscribers navigate through a navigator that can show interstitial ads.
                    val context = LocalContext.current
                    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                        ?: throw IllegalStateException("No OnBackPressedDispatcherOwner found, unable to handle root navigation pops.")
                    // Popping the last screen falls through to the activity's back dispatcher, so
                    // a root pop behaves like a system back press.
                    val onRootPop = remember(onBackPressedDispatcher) { onBackPressedDispatcher::onBackPressed }
                    // Keyed only on context, so the ad navigator is not rebuilt when onRootPop
                    // changes.
                    val adNavigator = remember(context) {
                        host.navigatorWithInterstitialAdFactory.create(context.findActivity(), backStack, onRootPop)
                    }
                    // Takes over system back only while more than one screen is stacked and routes
                    // it through the ad navigator's pop; with one screen the default back handling
                    // applies.
                    BackHandler(enabled = backStack.size > 1, onBack = adNavigator::pop)
                    navigator = adNavigator
                } else {
                    navigator = rememberCircuitNavigator(backStack)
                }
                NavigableCircuitContent(navigator, backStack)
            } else {
                // Shown until the start screen has been decided.
                LoadingIndicator()
            }
        }
    }
}
