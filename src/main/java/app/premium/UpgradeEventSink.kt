/*
 * Turns upgrade-screen events into effects. A plan choice is written into the selection state the
 * caller passes in. A purchase request starts the billing flow for the selected plan, and a back
 * event pops the presenter's navigator. Both states are owned by the caller, so any write made
 * here is visible to whoever else reads them.
 */
package app.premium

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.BillingRepository
import app.products.ProductDetailsModel
import app.upgrade.UpgradeScreenFactory
import app.util.findActivity
import app.vpn2.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UpgradeEventSink(
  private val presenter: UpgradeScreenFactory,
  private val coroutineScope: CoroutineScope,
  private val selectedPlan: MutableState<ProductType>,
  private val plans: MutableState<Map<ProductType, ProductDetailsModel>?>,
  private val context: Context,
) : UpgradeToPremiumEventSink {
  // The presenter's form: the selection and the collected plans as it remembers them.
  @Suppress("UNCHECKED_CAST")
  constructor(presenter: UpgradeScreenFactory, scope: CoroutineScope, selected: MutableState<*>, plans: State<*>, context: Context, flags: Int) :
    this(presenter, scope, selected as MutableState<ProductType>, plans as MutableState<Map<ProductType, ProductDetailsModel>?>, context)

  override fun invoke(event: UpgradeToPremiumEvent) {
    when (event) {
      is ChangeSelectedPlan -> selectedPlan.value = event.plan
      PurchaseEvent -> {
        val availablePlans = plans.value
        // Purchases are ignored while the plans are still null or came back empty, so no billing
        // flow starts without loaded products.
        if (!availablePlans.isNullOrEmpty()) {
          coroutineScope.launch {
            // Throws ClassCastException if the presenter's dependency is not a BillingRepository.
            val billing = (presenter.dependency as BillingRepository)
            val activity = context.findActivity()
            // The selection is read inside the coroutine, so a selection that changes before the
            // coroutine runs is the one that gets bought.
            val plan = selectedPlan.value
            billing.launchBillingFlow(
              activity = activity,
              productId = plan.id,
              basePlanId = plan.offerToken,
              null,
            )
          }
        }
      }

      // Back leaves the screen through the presenter's navigator and does nothing else.
      BackClicked ->
        presenter.navigator.pop(null)
    }
  }
}
