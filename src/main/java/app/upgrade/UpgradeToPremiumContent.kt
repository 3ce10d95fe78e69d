@file:JvmName("UpgradeScreen")

package app.upgrade

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.home.ScreenContent2
import app.locals.AppLocals
import app.premium.BackClicked
import app.premium.ScreenToolbar
import app.premium.UpgradeToPremiumState

/**
 * The upgrade screen under the premium top bar: its body (ScreenContent2 branch 3) draws the plan
 * background, a subscriber's plan name, the art, the plans, subscribe and its caption.
 */
@Composable
internal fun UpgradeToPremiumContent(state: UpgradeToPremiumState, modifier: Modifier = Modifier) {
    val subscription = AppLocals.LocalSubscriptionState.current
    val body = rememberComposableLambda(-2013113887, true, ScreenContent2(3, subscription, state))
    Scaffold(modifier, topBar = { ScreenToolbar(onBack = { state.eventSink(BackClicked) }) }) { padding: PaddingValues ->
        body.invoke(padding, currentComposer, 0)
    }
}
