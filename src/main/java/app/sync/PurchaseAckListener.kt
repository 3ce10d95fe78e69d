package app.sync

import app.billing.BillingRepository
import app.vpn2.ProductIds
import app.vpn2.SubscriptionState
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.update

/**
 * Finishes a verified purchase once Play has acknowledged it: sets the plan it bought and adds it
 * to the owned purchases. A failed acknowledgement changes nothing.
 */
class PurchaseAckListener(
    private val purchase: Purchase,
    private val repository: BillingRepository,
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        repository.logic.value = if (ProductIds.YEARLY.productId in purchase.products) {
            SubscriptionState.SubscriptionYearly
        } else {
            SubscriptionState.SubscriptionMonthly
        }
        repository.ownedPurchases.update { it + purchase }
    }
}
