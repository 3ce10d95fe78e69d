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

/** The upgrade screen's subscribe click (kind 1). */
internal class PremiumAction(private val state: UpgradeToPremiumState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.eventSink(PurchaseEvent)
    }
}

/** The plans in a row, the selected one marked; a tap hands its plan to [onSelect] (in compiled form). */
internal fun planList(modifier: Modifier?, plans: Map<ProductType, ProductDetailsModel>, selected: ProductType, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    composer.compose { PlanList(modifier ?: Modifier, plans, selected) { event -> onSelect((event as ChangeSelectedPlan).plan) } }
