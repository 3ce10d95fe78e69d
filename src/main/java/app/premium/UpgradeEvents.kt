package app.premium

/** What the upgrade screen sends to its presenter. */
sealed interface UpgradeToPremiumEvent

/** Subscribe to the selected plan. */
data object PurchaseEvent : UpgradeToPremiumEvent

/** Back. */
data object BackClicked : UpgradeToPremiumEvent

typealias UpgradeToPremiumEventSink = (UpgradeToPremiumEvent) -> Any?
