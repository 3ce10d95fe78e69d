/*
 * Starts a billing purchase flow for one product. It uses the activity found from the stored
 * context and the product's id, offer token and base plan.
 */
package app.freetrial

import app.vpn2.ProductType
import app.util.findActivity
import android.content.Context

class PurchaseLauncher(
    private val presenter: FreeTrialPresenter,
    private val context: Context,
    private val purchase: ProductType
) {
    suspend fun run() {
        val activity = context.findActivity()
        presenter.billingDataSource.launchBillingFlow(
            activity,
            purchase.productId,
            purchase.offerToken,
            purchase.basePlanId
        )
    }
}
