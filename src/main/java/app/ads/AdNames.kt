package app.ads

/** The ad manager the activity component provides is the interstitial ad manager. */
typealias AdManager = InterstitialAdManager

typealias RewardedAdLoadCallback = com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
