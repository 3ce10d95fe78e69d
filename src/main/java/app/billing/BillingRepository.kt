/*
 * Wraps the Play Billing client for the app. It connects when constructed, loads product details
 * and owned purchases into state flows, and starts purchase flows for a chosen product, base plan
 * and offer. Connection callbacks drive isReady, which gates the subscription state the UI reads,
 * so that state stays Free until setup succeeds. Product details feed derived flows for the
 * featured product and the per-type plan map. Owned purchases are refreshed by the purchase
 * listener and on each process resume.
 */
package app.billing

import android.app.Application
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.ReplacementMode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.quanerix.world.vpn.global.R
import app.dispatchers.AppDispatchers
import app.products.ProductDetailsModel
import app.vpn2.ProductType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.FeaturedProduct
import model.PrimarySubscription
import model.Product
import model.SecondarySubscription
import app.vpn2.SubscriptionState
import timber.log.Timber

/**
 * Observes the process lifecycle so it can refresh purchases on resume. Every coroutine it starts
 * runs in appScope.
 */
class BillingRepository(
    private val application: Application,
    private val appDispatchers: AppDispatchers,
    private val appScope: CoroutineScope
) : LifecycleEventObserver {

    /**
     * Holds every ProductDetails received. Only queryProductDetails appends to it, and
     * launchBillingFlow treats an empty list as a sign that details have not been loaded yet.
     */
    private val _productDetails = MutableStateFlow<List<ProductDetails>>(emptyList())
    private val productDetails: StateFlow<List<ProductDetails>> = _productDetails.asStateFlow()
    /**
     * Owned purchases, replaced wholesale rather than merged by the purchase listener and by
     * resume refreshes.
     */
    private val subscriptionCache = MutableStateFlow<List<Purchase>>(emptyList())
    /**
     * True only between a successful setup callback and the next disconnect.
     */
    private val isReady = MutableStateFlow(false)
    private val billingState = MutableStateFlow<SubscriptionState>(SubscriptionState.Free)

    /**
     * While isReady is false the combined value is Free whatever billingState holds, so a paid
     * state set before setup finishes still shows Free until isReady turns true. With Lazily,
     * combining starts at the first collector, and until then the value is billingState's value at
     * construction.
     */
    private val _uiState: StateFlow<SubscriptionState> =
        combine(isReady, billingState) { ready, state ->
            if (ready) state else SubscriptionState.Free
        }.stateIn(appScope, SharingStarted.Lazily, billingState.value)


    private val loading = MutableStateFlow(false)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _purchaseEvents: StateFlow<ProductDetails?> = productDetails
        .transformLatest { details ->
            emit(details.firstOrNull { product ->
                subscriptionCache.value.any { product.productId in it.products }
            })
        }
        .stateIn(appScope, SharingStarted.Eagerly, null)

    /**
     * Emits the details whose id equals FeaturedProduct.id, or null until such details arrive.
     * Eagerly keeps it current even with no collectors.
     */
    val productDetailsFlow: StateFlow<ProductDetails?> =
        productDetails
            .map { details -> details.firstOrNull { it.productId == FeaturedProduct.id } }
            .stateIn(appScope, SharingStarted.Eagerly, null)

    /**
     * Both are reset to 0 and 1000 ms on a successful setup, and retryCount rises by one on each
     * disconnect.
     */
    internal var retryCount = 0
    internal var retryDelayMs = 1000L
    /**
     * Acts only on an OK code with a non-null list, so other codes leave the cache unchanged. The
     * received list replaces the cache before processPurchases runs in appScope.
     */
    private val purchaseListener = PurchasesUpdatedListener { billingResult, updatedPurchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && updatedPurchases != null) {
            subscriptionCache.value = updatedPurchases
            appScope.launch { processPurchases(updatedPurchases) }
        }
    }

    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                retryCount = 0
                retryDelayMs = 1000L
                isReady.value = true
                // Details and purchases are loaded only after the client reports OK, so these
                // queries run against a connected client.
                appScope.launch { loadProductsAndPurchases() }
            }
        }

        override fun onBillingServiceDisconnected() {
            // Clearing readiness first makes uiState fall back to Free while reconnecting.
            isReady.value = false
            retryCount++
            appScope.launch {
                // Reconnect with a growing delay.
                retryConnection()
            }
        }
    }

    /**
     * Declared after both listeners because property initializers run top to bottom. Placed above
     * them, the builder would receive listener properties that are still null.
     */
    internal val billingClient = BillingClient.newBuilder(application)
        .setListener(purchaseListener)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .build()

    /**
     * Runs after the properties above are set, so the listeners and flows exist before any
     * callback arrives.
     */
    init {
        if (!billingClient.isReady) {
            // Start a connection to Google Billing.
            billingClient.startConnection(billingClientStateListener)
        }
        // Added on the main dispatcher because lifecycle observers must be added on the main
        // thread. Resume refreshes start only after this runs.
        appScope.launch(appDispatchers.main) { ProcessLifecycleOwner.get().lifecycle.addObserver(this@BillingRepository) }
    }

    // The values above under the names the rest of the app reads them by.
    val uiState get() = _uiState
    /**
     * The same flow as uiState.
     */
    val subscriptionState get() = _uiState
    /** The plans on sale, each with its recurring price, in the order of ProductType. */
    val products: StateFlow<ImmutableMap<ProductType, ProductDetailsModel>> = productDetails
        .map { details ->
            ProductType.entries.mapNotNull { type ->
                details.firstOrNull { it.productId == type.id }?.let { ProductDetailsModel.of(type, it) }?.let { type to it }
            }.toMap().toImmutableMap()
        }
        .stateIn(appScope, SharingStarted.Eagerly, persistentMapOf())
    /**
     * logic and ownedPurchases return the mutable flows themselves, so code using them can write
     * this repository's state directly.
     */
    internal val scope get() = appScope
    internal val logic get() = billingState
    internal val ownedPurchases get() = subscriptionCache
    internal val billingStateListener get() = billingClientStateListener
    internal val subscriptionFlow get() = productDetails

    internal suspend fun queryPurchases() = queryAllPurchases()

    /**
     * Read-only view of the same purchase cache.
     */
    val subscriptions: StateFlow<List<Purchase>> = subscriptionCache.asStateFlow()

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Refreshes only when connected. A resume before setup finishes is skipped, and the setup
        // callback launches its own load instead.
        if (event == Lifecycle.Event.ON_RESUME && billingClient.isReady) {
            appScope.launch { subscriptionCache.value = queryAllPurchases() }
        }
    }

    /**
     * Queries subscriptions and then one-time products, one after the other.
     */
    private suspend fun queryAllPurchases(): List<Purchase> {
        val subsResult = billingClient.queryPurchasesAsync(
            // as defined by 'BillingClient.ProductType.SUBS'
            "subs"
        )
        val inAppResult = billingClient.queryPurchasesAsync(
            "inapp"
        )

        // If both calls succeed, merge them
        return if (subsResult.billingResult.responseCode == 0 && inAppResult.billingResult.responseCode == 0) {
            // For example, one active subscription and no one-time purchases give a one-element
            // list.
            subsResult.purchasesList + inAppResult.purchasesList
        } else {
            // If either query fails the result is empty, and onStateChanged then replaces the
            // cache with that empty list.
            emptyList()
        }
    }

    /**
     * Launches the purchase flow for a given product ID.
     *
     * @return True if the purchase flow was successfully launched, false otherwise.
     */
    suspend fun launchBillingFlow(
        activity: ComponentActivity,
        productId: String,
        basePlanId: String?,
        offerId: String?
    ): Boolean {
        // Any exception from the steps below is logged and turned into a false result.
        try {
            // Loads details for both subscriptions on demand when none are cached, so a call made
            // before the setup load finishes can still find the product.
            if (_productDetails.value.isEmpty()) {
                queryProductDetails(
                    persistentListOf(
                        PrimarySubscription,
                        SecondarySubscription
                    )
                )
            }

            val productInfo: ProductDetails = _productDetails.value.firstOrNull {
                it.productId == productId
            } ?: run {
                // The toast is posted to the main dispatcher, and the function returns false at
                // once without waiting for it.
                appScope.launch(appDispatchers.main) {
                    Toast.makeText(application, R.string.billing_error, Toast.LENGTH_SHORT).show()
                }
                return false
            }

            // Fetched fresh rather than read from subscriptionCache, so the replacement decision
            // below sees current ownership.
            val subscriptions = queryAllPurchases()

            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productInfo)
                .apply {
                    // Without a basePlanId no offer token is set.
                    if (basePlanId != null) {
                        // With offerId null, this matches the base plan's own entry, the one with
                        // no offer. With an offerId, it matches on offerId alone, whatever its
                        // base plan. If nothing matches, no token is set.
                        val offer = productInfo.subscriptionOfferDetails!!.find { offerDetails ->
                            if (offerId == null) {
                                offerDetails.basePlanId == basePlanId && offerDetails.offerId == null
                            } else {
                                offerDetails.offerId == offerId
                            }
                        }

                        offer?.let { offerDetails ->
                            setOfferToken(offerDetails.offerToken)
                        }
                    }
                }
                .build()
            val productDetailsParamsList = listOf(productDetailsParams)

            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .apply {
                    if (subscriptions.isNotEmpty()) {
                        when {
                            subscriptions.isNotEmpty() && basePlanId != null -> {
                                // When any purchase is owned and a base plan is given, the new
                                // purchase replaces the first owned one with CHARGE_FULL_PRICE.
                                // For example, owning one subscription and buying another base
                                // plan becomes a replacement of that subscription rather than a
                                // second one.
                                val purchaseToUpdate = subscriptions.first()
                                val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(purchaseToUpdate.purchaseToken)
                                    .setSubscriptionReplacementMode(ReplacementMode.CHARGE_FULL_PRICE)
                                    .build()

                                setSubscriptionUpdateParams(updateParams)
                            }
                        }
                    }

                }
                .build()

            // The result only tells whether the flow launched. The purchase outcome arrives later
            // in purchaseListener.
            val billingResult = billingClient.launchBillingFlow(activity, params)

            // If the buy flow is successfully launched, a purchases update
            // is reported through the purchases updated listener.
            return billingResult.responseCode == BillingClient.BillingResponseCode.OK

        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    internal suspend fun queryProductDetails(productTypes: ImmutableList<Product>) {
        loading.emit(false)

        // Every requested id is queried as a subscription product.
        val productList = productTypes.map { type ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(type.id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val result = billingClient.queryProductDetails(params)

        // Collect the returned product details.
        result.productDetailsList?.forEach { details ->
            if (details.productType == BillingClient.ProductType.SUBS) {
                // A subscription's details are appended once per entry in
                // subscriptionOfferDetails, so a product with three offers appears three times,
                // and one with no offer list is not added. Lookups elsewhere use firstOrNull and
                // take the first copy.
                details.subscriptionOfferDetails?.forEach { _ ->
                    _productDetails.update { it.toMutableList().apply { add(details) } }
                }
            } else if (productTypes.map { it.id }
                    .contains(details.productId)) {
                // Non-subscription details are kept only if their id was among those requested.
                _productDetails.update { it.toMutableList().apply { add(details) } }
            }
        }

        loading.emit(true)
    }
}
