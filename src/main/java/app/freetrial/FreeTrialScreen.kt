@file:JvmName("FreeTrialScreen")

package app.freetrial

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.home.ScreenContent2

/**
 * The free trial: the offer's recurring price (the last phase of its offers) goes to the screen's
 * body. The body lays its top bar (titled and iconed in onPrimary) over the page, so the page is
 * primary and the body starts below the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeTrialContent(state: FreeTrialState, modifier: Modifier = Modifier) {
    val price = state.offer?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice.orEmpty()
    val body = rememberComposableLambda(-1057054830, true, ScreenContent2(2, state, price))
    Scaffold(modifier, containerColor = MaterialTheme.colorScheme.primary) { padding: PaddingValues ->
        val belowBar = PaddingValues(top = padding.calculateTopPadding() + TopAppBarDefaults.TopAppBarExpandedHeight, bottom = padding.calculateBottomPadding())
        body.invoke(belowBar, currentComposer, 0)
    }
}
