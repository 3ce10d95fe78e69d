package app.home

import android.content.Context

class ActivityRequestJob(
    private val viewModel: HomeViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        val adManager = viewModel.interstitialAdInitializer
        val activity = kotlin.jvm.internal.k_2.G(context)
        // A cached ad is shown at once; otherwise one is loaded and shown from the load callback.
        if (adManager.ad != null) {
            adManager.showAd(activity)
        } else {
            adManager.loadAd(SessionAction(6, adManager, activity))
        }
    }
}
