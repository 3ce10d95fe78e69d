package app.vpn2

import model.PrimarySubscription
import model.Product
import model.SecondarySubscription

/**
 * The plans the upgrade screen offers, each sold as its own Play product. The purchase flow takes
 * [offerToken] as the base plan to buy and [basePlanId] as the offer within it that the free-trial
 * screen asks for (the upgrade screen buys the plain base plan).
 */
enum class ProductType(val product: Product, val offerToken: String, val basePlanId: String?) {
    Monthly(PrimarySubscription, "monthly", null),
    Yearly(SecondarySubscription, "yearly", "free-trial");

    val id: String = product.id
    val productId: String get() = id
}

object ProductIds {
    val YEARLY: Product = SecondarySubscription

    /** The plan selected when the upgrade screen opens. */
    val initial = ProductType.Yearly
}

object ProductFamily {
    val SUBSCRIPTION: Product = PrimarySubscription
}
