/*
 * Loads product details and existing purchases, then checks each purchase's signature,
 * acknowledges it or sets the subscription state. loadProductsAndPurchases queries details first,
 * then in a launched coroutine queries purchases and passes them to processPurchases in another
 * launched coroutine. processPurchases writes the shared logic state and the ownedPurchases flow,
 * and hands unacknowledged purchases to PurchaseAckListener together with this repository.
 */
package app.billing

import android.text.TextUtils
import app.sync.PurchaseAckListener
import app.vpn2.ProductFamily
import app.vpn2.ProductIds
import app.vpn2.SubscriptionState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logs as KeyboardHolder
import security.PurchaseVerifier
import java.io.IOException

internal suspend fun BillingRepository.loadProductsAndPurchases() {
    queryProductDetails(
        persistentListOf(
            ProductIds.YEARLY,
            ProductFamily.SUBSCRIPTION
        )
    )
    scope.launch {
        try {
            val queryAllPurchases = queryPurchases()
            // An empty result sets Free here; a non-empty list is passed on, and processPurchases
            // decides the state.
            if (queryAllPurchases.isEmpty()) {
                logic.value = SubscriptionState.Free
            }
            scope.launch {
                processPurchases(queryAllPurchases)
            }
        } catch (exception: Exception) {
            // Failures from queryPurchases are logged and swallowed, leaving logic unchanged;
            // processPurchases runs in its own coroutine, so its errors never reach this catch.
            KeyboardHolder.logFailure()
        }
    }
}

internal fun BillingRepository.processPurchases(purchaseList: List<Purchase>) {
    val iterator = purchaseList.iterator()
    // Running out of purchases returns without logging. A pending or unverified purchase breaks
    // out instead, which logs the warning below and leaves every later purchase in the list
    // unprocessed.
    while (true) {
        if (!iterator.hasNext()) {
            return
        }
        val purchase = iterator.next()
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            break
        }
        val originalJson: String = purchase.originalJson
        val signature = purchase.signature
        // Verification runs only when the JSON, the constant literal and the signature are all
        // non-empty. Otherwise an error is logged and the purchase counts as unverified, as it
        // also does when verification throws IOException.
        val verified = if (!TextUtils.isEmpty(originalJson)
            && !TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyidK/S2cfbrBAegCVn0Fz6rgb6C2YDsCZV3rmjILD9I4g8lqfYB8v3YwufQj5rOQT/Gk+iit2pS7g0xrV/yuLhMn/8f8b8g1pLdpPobIgA1nn/XADUsGLOM69iwZqQT7Yk/TlGiPfLaIz5fnGB5UXwnn7yFDKRgAh/gelsLJH6nhWqrhYMHXvygwZQPHpq3xze+SQHjUmQ4aq2WnqxH2SjP+e80YlXm3a352u7Yshn5qj/UiJ48JS6PSaBAIATSSZywXcERTxOOPPjZbh/jIX6QYGhxNWdJFN5L8oLJdUHAx4lFRDfIxd1+k6+PrexziOF2CKisdbD0m+PdD0JyQIQIDAQAB")
            && !TextUtils.isEmpty(signature)
        ) {
            try {
                PurchaseVerifier.verifyPurchase(PurchaseVerifier.publicKey(), originalJson, signature)
            } catch (exception: IOException) {
                exception.message
                KeyboardHolder.logWarning()
                false
            }
        } else {
            KeyboardHolder.logError()
            false
        }
        if (!verified) {
            break
        }
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // Acknowledgement completes asynchronously through the listener, so the loop moves on
            // without touching logic or ownedPurchases.
            billingClient.acknowledgePurchase(params, PurchaseAckListener(purchase, this))
            continue
        }
        retryCount = 0
        // Only acknowledged, purchased items grant a plan: a purchase listing the yearly product
        // id maps to yearly, and any other purchase maps to monthly.
        if (purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (purchase.products.contains(ProductIds.YEARLY.productId)) {
                logic.value = SubscriptionState.SubscriptionYearly
            } else {
                logic.value = SubscriptionState.SubscriptionMonthly
            }
            // The snapshot is read before the update, so the list becomes its acknowledged entries
            // plus this purchase; for example, [a acked, b unacked] with purchase p becomes [a,
            // p].
            val currentPurchases = ownedPurchases.value
            ownedPurchases.update { list ->
                list.toMutableList().apply {
                    clear()
                    addAll(currentPurchases.filter { it.isAcknowledged } + purchase)
                }
            }
            continue
        }
        // Reached for acknowledged purchases whose state is neither PURCHASED nor PENDING.
        logic.value = SubscriptionState.Free
    }
    KeyboardHolder.logWarning()
}
