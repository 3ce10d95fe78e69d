package app.ads

/** The ad manager the activity component provides is the interstitial ad manager. */
typealias AdManager = InterstitialAdManager
