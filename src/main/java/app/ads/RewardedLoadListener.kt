/*
 * Turns the rewarded-ad load callback into a coroutine result: a loaded ad resumes with the ad,
 * and a load error resumes with null instead of an exception.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RewardedLoadListener(val continuation: Continuation<RewardedAd?>) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        continuation.resume(null)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        continuation.resume(ad)
    }
}
