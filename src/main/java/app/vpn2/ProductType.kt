package app.vpn2

import model.PrimarySubscription
import model.Product
import model.SecondarySubscription

/** The plans the upgrade screen offers, each sold as its own Play product. */
enum class ProductType(product: Product) {
    Monthly(PrimarySubscription),
    Yearly(SecondarySubscription);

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
