// Stand-in for the public API of Google Mobile Ads (play-services-ads, an ad service that is not
// rebuilt): only the members the app calls. No network: a requested ad fills at once.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

object MobileAds {
    @JvmStatic fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdSize(val width: Int, val height: Int) {
    /** The anchored-adaptive flag (an internal field, under the release build's short name). */
    @JvmField var d = false

    companion object {
        @JvmField val INVALID = AdSize(0, 0)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}

class LoadAdError(val code: Int, val message: String)

/** What a load reports; the stand-in always loads. */
abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}

/** A banner: an empty view that counts as loaded once [loadAd] is called. */
class AdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String? = null
    private var adSize: AdSize? = null
    var loaded = false

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(request: AdRequest) {
        loaded = true
    }

    fun destroy() = removeAllViews()
}
