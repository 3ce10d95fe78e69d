/*
 * Turns the SDK's interstitial load callback into a coroutine result: a loaded ad resumes with the
 * ad, and a load error resumes with null instead of an exception.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InterstitialLoadListener(val continuation: Continuation<InterstitialAd?>) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        continuation.resume(null)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        continuation.resume(ad)
    }
}
