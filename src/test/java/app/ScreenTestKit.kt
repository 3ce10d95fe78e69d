/*
 * Test helpers for screens. TestNavigator records navigation instead of performing it.
 * subscription builds Play ProductDetails from JSON, and playAnswers writes a list of them into
 * BillingRepository's private product-details flow by reflection, so billing screens get products
 * without a billing connection. billingWith builds a repository on unconfined dispatchers and then
 * applies playAnswers.
 */
package app

import app.billing.BillingRepository
import app.dispatchers.AppDispatchers
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.ProductDetails
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/** Records where a screen navigates. */
class TestNavigator : Navigator {
    /**
     * Every screen passed to goTo or resetRoot, in call order; this class never removes entries.
     */
    val screens = mutableListOf<Screen>()
    var pops = 0

    override fun goTo(screen: Screen) {
        screens += screen
    }

    /**
     * Pop only counts calls: screens stays as it is and the answer is always null.
     */
    override fun pop(result: PopResult?): Screen? = null.also { pops++ }

    override fun peek(): Screen? = screens.lastOrNull()

    override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()

    /**
     * The new root is appended to screens like a goTo, and an empty back stack is returned.
     */
    override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> =
        persistentListOf<Screen>().also { screens += newRoot }
}

/** A Play subscription with one base plan at [price] (a "$" amount) and, when [trialOffer] is given, a free-trial offer on it. */
fun subscription(id: String, basePlan: String, price: String, trialOffer: String? = null): ProductDetails {
    // The base plan's single yearly phase. priceAmountMicros is taken from price without its first
    // character, so "$5" gives 5 × 1,000,000 = 5000000 micros.
    val phase = """{"formattedPrice": "$price", "priceAmountMicros": ${(price.drop(1).toDouble() * 1_000_000).toLong()}, "priceCurrencyCode": "USD", "billingPeriod": "P1Y", "recurrenceMode": 1, "billingCycleCount": 0}"""
    // The trial phase: free for one week, billed once (recurrence mode 2 with one cycle), placed
    // before the paid phase.
    val free = """{"formattedPrice": "Free", "priceAmountMicros": 0, "priceCurrencyCode": "USD", "billingPeriod": "P1W", "recurrenceMode": 2, "billingCycleCount": 1}"""
    // Without trialOffer only the base-plan offer is listed; with one, a second offer with that id
    // follows on the same base plan.
    val offers = listOfNotNull(
        """{"basePlanId": "$basePlan", "offerIdToken": "t-$basePlan", "pricingPhases": [$phase], "offerTags": []}""",
        trialOffer?.let { """{"basePlanId": "$basePlan", "offerId": "$it", "offerIdToken": "t-$it", "pricingPhases": [$free, $phase], "offerTags": []}""" },
    )
    val json = """{"productId": "$id", "type": "subs", "title": "t", "name": "n", "description": "d", "subscriptionOfferDetails": [${offers.joinToString()}]}"""
    // ProductDetails has no public constructor, so its private String one is called by reflection
    // to parse the JSON.
    return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
}

/** The billing repository with [products] as Play returned them; purchases stay as billing answers them (none). */
fun billingWith(scope: CoroutineScope, vararg products: ProductDetails): BillingRepository =
    BillingRepository(ApplicationProvider.getApplicationContext(), AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined), scope)
        .also { it.playAnswers(*products) }

/** Sets the product details Play answered with. */
@Suppress("UNCHECKED_CAST")
fun BillingRepository.playAnswers(vararg products: ProductDetails) {
    // The field is found by name, so renaming it in BillingRepository makes this throw
    // NoSuchFieldException.
    val field = BillingRepository::class.java.getDeclaredField("_productDetails").apply { isAccessible = true }
    (field.get(this) as MutableStateFlow<List<ProductDetails>>).value = products.toList()
}
