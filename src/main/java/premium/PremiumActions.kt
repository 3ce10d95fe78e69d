package premium

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.premium.ChangeSelectedPlan
import app.premium.PlanList
import app.premium.PurchaseEvent
import app.premium.UpgradeToPremiumState
import app.vpn2.ProductType
import app.products.ProductDetailsModel
import V.compose

/** The upgrade screen's clicks: kind 1 subscribes, kind 3 selects the plan it is given. */
internal class PremiumAction(private val state: UpgradeToPremiumState, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        state.eventSink(PurchaseEvent)
    }

    override fun invoke(plan: Any?) {
        state.eventSink(ChangeSelectedPlan(plan as ProductType))
    }
}

/** The plans in a row, the selected one marked; a tap hands its plan to [onSelect] (in compiled form). */
internal fun planList(modifier: Modifier?, plans: Map<ProductType, ProductDetailsModel>, selected: ProductType, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    composer.compose { PlanList(modifier ?: Modifier, plans, selected) { event -> onSelect((event as ChangeSelectedPlan).plan) } }
