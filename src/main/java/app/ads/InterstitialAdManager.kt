/*
 * Holds at most one loaded interstitial ad and reloads after each show. loadAd launches a
 * coroutine in the given scope that, on the background dispatcher, suspends on InterstitialAd.load
 * through InterstitialLoadListener, stores the result in ad and hands it to onAdLoaded. Exceptions
 * are only logged. showAd shows the current ad if there is one, clears it and starts the next
 * load.
 */
package app.ads

import android.app.Activity
import android.content.Context
import callbacks.IndexedCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.dispatchers.AppDispatchers
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogHelper
import timber.log.Timber

class InterstitialAdManager(
    val scope: CoroutineScope,
    val dispatchers: AppDispatchers,
    val context: Context
) {
    var ad: InterstitialAd? = null
    var loadJob: Job? = null
    val adUnitId: String = context.getString(2131689609)

    fun loadAd(onAdLoaded: (Any) -> Any?) {
        // Returns early while an ad is cached or a load is still running, so repeated calls don't
        // start parallel loads.
        if (ad != null || loadJob?.isActive == true) return

        Timber.tag("InterstitialAd")
        LogHelper.debug(arrayOf<Any>(arrayOf<Any>()))
        loadJob = scope.launch {
            try {
                withContext(dispatchers.background) {
                    val request = AdRequest.Builder().build()
                    val loadedAd = suspendCoroutine<InterstitialAd?> { cont ->
                        InterstitialAd.load(context, adUnitId, request, InterstitialLoadListener(cont))
                    }
                    ad = loadedAd
                    // A failed load resumes with null, so onAdLoaded runs only for a real ad.
                    ad?.let { onAdLoaded(it) }
                }
                Timber.tag("InterstitialAd")
                LogHelper.debug(arrayOf<Any>(arrayOf<Any>()))
            } catch (e: Exception) {
                Timber.tag("InterstitialAd")
                LogHelper.error()
            }
        }
    }

    fun showAd(activity: Activity) {
        ad?.show(activity)
        // Cleared even when nothing was shown, so the loadAd call below passes its guard.
        ad = null
        loadAd(IndexedCallback(16))
    }
}
