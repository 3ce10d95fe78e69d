package app.products

import app.vpn2.ProductType
import com.android.billingclient.api.ProductDetails

/** A plan as the upgrade screen shows it: its recurring price and currency. */
data class ProductDetailsModel(val formattedPrice: String, val currency: String, val price: Float) {
    companion object {
        /** The base plan's recurring price of [details], when Play offers that plan. */
        fun of(type: ProductType, details: ProductDetails): ProductDetailsModel? =
            details.subscriptionOfferDetails?.firstOrNull { it.basePlanId == type.offerToken && it.offerId == null }
                ?.pricingPhases?.pricingPhaseList?.lastOrNull()
                ?.let { ProductDetailsModel(it.formattedPrice, it.priceCurrencyCode, it.priceAmountMicros / 1_000_000f) }
    }
}
