package app.freetrial

import I3.ProductType
import android.content.Context

class PurchaseSaver(
    private val presenter: FreeTrialPresenter,
    private val context: Context,
    private val purchase: ProductType
) {
    suspend fun run() {
        val activity = kotlin.jvm.internal.k_2.G(context)
        // Starts billing with the chosen product's id, offer token and base plan id.
        presenter.billingDataSource.launchBillingFlow(
            activity,
            purchase.productId,
            purchase.offerToken,
            purchase.basePlanId
        )
    }
}
