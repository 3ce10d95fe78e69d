/*
 * Renders the subscription status title in three forms, and each one depends only on
 * ConnectivityUtils.isConnected(subs). The inline form appends a bold accent-coloured suffix to
 * the title. The header form puts an accent-highlighted icon beside the title, above a smaller
 * secondary line. The label form picks one of two strings.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.subscription.SubscriptionChecks as ConnectivityUtils
import app.theme.AppColors
import app.theme.appDimensions
import app.ui.components.highlight
import app.vpn2.SubscriptionState

/** Title text; when [ConnectivityUtils.isConnected] holds, a styled suffix is appended. */
@Composable
internal fun StatusContent(subs: SubscriptionState) {
  val statusText = buildAnnotatedString {
    append(stringResource(2131689487))
    // The separating space is appended only together with the suffix, so the unconnected title has
    // no trailing space.
    if (ConnectivityUtils.isConnected(subs)) {
      append(" ")
      // Converting bodyLarge with toSpanStyle keeps only character attributes such as colour and
      // weight, so paragraph settings do not affect the suffix.
      withStyle(
          MaterialTheme.typography.bodyLarge
              .copy(color = AppColors.accent, fontWeight = FontWeight.Bold)
              .toSpanStyle()
      ) {
        append(stringResource(2131689757))
      }
    }
  }
  Text(statusText)
}

/** Title row (with an icon when [ConnectivityUtils.isConnected] holds) above a secondary text. */
@Composable
internal fun StatusHeader(subs: SubscriptionState) {
  // Horizontal padding follows the app dimensions, while the vertical padding is fixed at 18 dp
  // above and 24 dp below.
  val horizontalPadding = appDimensions().screenPadding
  Column(
      Modifier.padding(horizontal = horizontalPadding).padding(top = 18.dp, bottom = 24.dp)
  ) {
    Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
      Text(stringResource(2131689487), style = MaterialTheme.typography.headlineSmall)
      // The 5 dp spacer and the icon are added only when connected, so otherwise the title stands
      // alone in the row.
      if (ConnectivityUtils.isConnected(subs)) {
        Spacer(Modifier.width(5.dp))
        Icon(
            painterResource(2131165226),
            stringResource(2131689753),
            Modifier.size(appDimensions().iconSize).highlight(AppColors.accent),
        )
      }
    }
    // A 4 dp gap separates the title row from the secondary text.
    Spacer(Modifier.height(4.dp))
    Text(stringResource(2131689500), style = MaterialTheme.typography.bodySmall)
  }
}

@Composable
internal fun StatusLabel(subs: SubscriptionState) {
  // The connected check alone decides which of the two strings is shown.
  Text(stringResource(if (ConnectivityUtils.isConnected(subs)) 2131689691 else 2131689591))
}
