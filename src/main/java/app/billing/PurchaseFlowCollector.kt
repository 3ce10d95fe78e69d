/*
 * Emits into the collector either a FlowTransform built from subscriptionFlow, the active
 * purchases and the value 4, or an empty flow when there are no active purchases, so collection
 * then completes without emitting anything.
 */
package app.billing

import com.android.billingclient.api.Purchase
import flow.FlowTransform
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun BillingRepository.purchaseFlow(
    collector: FlowCollector<Any?>,
    activePurchases: List<Purchase>,
) {
    val flowOf = if (activePurchases.isNotEmpty()) FlowTransform(
        subscriptionFlow,
        activePurchases,
        4,
    ) else emptyFlow()

    collector.emitAll(flowOf)
}
