package model

/** A subscription sold on Google Play, by its product id. */
sealed class Product(val id: String) {
    val productId: String get() = id
}

object PrimarySubscription : Product("premium_monthly")

object SecondarySubscription : Product("premium_yearly")

/** The product whose offer the free-trial screen shows. */
typealias FeaturedProduct = SecondarySubscription
