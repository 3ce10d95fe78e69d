/*
 * Shows the upgrade screen's title and footer from a SubscriptionState. The title picks its string
 * from isSubscribed. The footer's Subscribe button only sends PurchaseEvent into the given event
 * sink, and whoever handles the sink makes the purchase.
 */
package app.premium

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.isSubscribed
import app.vpn2.SubscriptionState
import com.quanerix.world.vpn.global.R

/** The upgrade screen's title: the offer for free users, the plan for subscribers. */
@Composable
internal fun PremiumToolbarTitle(plan: SubscriptionState) =
    Text(stringResource(if (plan.isSubscribed()) R.string.plan_premium else R.string.upgrade_to_premium))

/** Subscribe, for the plan selected above, with the note on renewal. */
@Composable
internal fun PremiumFooter(subscription: SubscriptionState, onEvent: UpgradeToPremiumEventSink, modifier: Modifier = Modifier) {
    Column(modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // PurchaseEvent carries no plan, so the handler must already know which plan is selected;
        // the test tag lets UI tests find the button.
        Button(onClick = { onEvent(PurchaseEvent) }, modifier = Modifier.testTag("subscribe")) { Text(stringResource(2131689548)) }
        Text(stringResource(2131689770), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 8.dp))
    }
}
