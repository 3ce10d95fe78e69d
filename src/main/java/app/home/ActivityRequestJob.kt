/*
 * Shows the view model's interstitial ad on the context's activity, or loads one first when the
 * manager holds none.
 */
package app.home

import android.content.Context
import app.util.findActivity

class ActivityRequestJob(
    private val viewModel: HomeViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        val adManager = viewModel.adManager
        val activity = context.findActivity()
        if (adManager.ad != null) {
            adManager.showAd(activity)
        } else {
            // SessionAction kind 6 only calls showAd on this activity, so the ad is shown whenever
            // loadAd invokes the callback.
            adManager.loadAd(SessionAction(6, adManager, activity))
        }
    }
}
