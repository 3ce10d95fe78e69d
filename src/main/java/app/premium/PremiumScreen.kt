/*
 * Builds the upgrade-to-premium screen from an UpgradeToPremiumState: a scaffold with a back
 * toolbar, and a body with the plans side by side above a footer. The composables keep no state of
 * their own. Every click becomes an event passed to the state's eventSink, which decides what
 * changes. The toolbar and the footer read the current subscription from
 * AppLocals.LocalSubscriptionState. Leaving the screen resets the screen controller.
 */
package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.SharedComposables
import app.locals.AppLocals
import app.plans.Plan
import app.products.ProductDetailsModel
import app.screen.rememberScreenController
import app.toolbar.AppTopBar
import app.ui3.BackButton
import app.vpn2.ProductType

@Composable
internal fun UpgradeToPremiumContent(
  state: UpgradeToPremiumState,
  modifier: Modifier = Modifier,
) {
  val screenController = rememberScreenController()
  val subscription = AppLocals.LocalSubscriptionState.current
  Scaffold(
    modifier = modifier,
    topBar = {
      ScreenToolbar(onBack = { state.eventSink(BackClicked) })
    },
    content = { innerPadding ->
      Column(modifier = Modifier.padding(innerPadding)) {
        // Until the plans load, the state holds null, and orEmpty turns that into an empty row
        // instead of a crash.
        PlanList(
          plans = state.plans.orEmpty(),
          selectedPlan = state.selectedProduct,
          eventSink = state.eventSink,
        )
        PremiumFooter(
          subscription = subscription,
          onEvent = state.eventSink,
          modifier = Modifier.fillMaxWidth(),
        )
      }
    },
  )
  // The effect is keyed on Unit, so it is set up once per entry into composition. The reset runs
  // only when the content leaves composition, not on each recomposition.
  DisposableEffect(Unit) {
    onDispose { screenController.reset() }
  }
}

/** The back arrow the premium screen's back button shows. */
@JvmField val defaultLambda: (Composer, Int) -> Unit = SharedComposables(1)

/**
 * The title reflects the subscription read here, and the transparent background lets the screen's
 * own drawing show through behind the bar.
 */
@Composable
internal fun ScreenToolbar(
  modifier: Modifier = Modifier,
  onBack: () -> Unit,
) {
  val subscription = AppLocals.LocalSubscriptionState.current
  AppTopBar(
    title = { PremiumToolbarTitle(subscription) },
    modifier = modifier,
    navigationIcon = { BackButton(onClick = onBack) },
    backgroundColor = Color.Transparent,
  )
}

@Composable
internal fun PlanList(
  modifier: Modifier = Modifier,
  plans: Map<ProductType, ProductDetailsModel>,
  selectedPlan: ProductType,
  eventSink: UpgradeToPremiumEventSink,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(18.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Cards appear in the map's iteration order, each weighted 1f so they share the row's width
    // equally. A card is marked selected when its key equals selectedPlan, and clicking it sends
    // its key back as ChangeSelectedPlan.
    plans.entries.forEach { (product, plan) ->
      Plan(
        modifier = Modifier.weight(1f),
        product = product,
        selected = product == selectedPlan,
        plan = plan,
        onClick = {
          eventSink(
            ChangeSelectedPlan(
              plan = product,
            ),
          )
        },
      )
    }
  }
}
