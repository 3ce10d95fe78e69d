/*
 * Grants a reward by loading and showing a rewarded ad on the host activity. A null or timed-out
 * load returns RewardNotEarned at once. Otherwise onAdReady runs before the ad is shown, and the
 * show outcome picks RewardEarned or RewardNotEarned. An exception on the first attempt is logged
 * and retried. On the second attempt it gives RewardFailed.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import host.HostActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.LogHelper
import timber.log.Timber
import app.vpn.tunnel.SwitchSupplier

class RewardedAdGate(
    activity: HostActivity,
    val unitId: String
) : RewardCondition {
    val activity: Activity = activity

    // Two attempts; each load gives up after 15 seconds.
    override suspend fun check(onAdReady: SwitchSupplier): Any {
        repeat(2) { attempt ->
            try {
                // A timeout and a failed load both come back as null, and either one ends check
                // without a retry.
                val ad = withTimeoutOrNull(15.seconds) { loadRewardedAd() }
                    ?: return RewardNotEarned

                onAdReady.invoke()
                return if (showRewardedAd(ad)) RewardEarned else RewardNotEarned
            } catch (e: Exception) {
                Timber.tag("RewardAd")
                LogHelper.error()
                if (attempt >= 1) {
                    return RewardFailed
                }
            }
        }
        return RewardFailed
    }

    /**
     * The cancellable form lets withTimeoutOrNull abandon the wait after 15 seconds.
     */
    private suspend fun loadRewardedAd(): RewardedAd? = suspendCancellableCoroutine { cont ->
        val request = AdRequest.Builder().build()
        RewardedAd.load(activity, unitId, request, RewardedLoadListener(cont))
    }

    private suspend fun showRewardedAd(ad: RewardedAd): Boolean = suspendCoroutine { cont ->
        try {
            ad.show(activity, RewardCallback(cont))
        } catch (e: Exception) {
            // If show throws before any callback fires, resuming with false still gives check an
            // answer.
            cont.resume(false)
        }
    }
}
