// Stand-in for Google Mobile Ads' interstitial API (not rebuilt): an ad fills at once, and a
// shown ad is dismissed at once.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()

class InterstitialAd private constructor(val adUnitId: String) {
    var shown = false

    fun show(activity: Activity) {
        shown = true
        lastShown = this
    }

    companion object {
        /** The ad shown last in this process, as the ad service would report it. */
        @JvmStatic
        var lastShown: InterstitialAd? = null

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            callback.onAdLoaded(InterstitialAd(adUnitId))
    }
}
