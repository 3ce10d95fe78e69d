// Stand-in for Google Mobile Ads' rewarded API (not rebuilt): an ad fills at once (unless a test
// sets fills to false: then none fills), and a shown ad grants its reward at once.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardItem(val amount: Int, val type: String)

class RewardedAd private constructor(val adUnitId: String) {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        listener.onUserEarnedReward(RewardItem(1, "reward"))

    companion object {
        var fills = true

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            if (fills) callback.onAdLoaded(RewardedAd(adUnitId)) else callback.onAdFailedToLoad(LoadAdError(3, "No fill."))
    }
}
