package app.navigation

import android.app.Activity
import app.ads.InterstitialAdManager
import app.home.SessionAction
import com.slack.circuit.backstack.BackStack
import com.slack.circuit.foundation.Navigator
import com.slack.circuit.runtime.GoToNavigator
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen

/** Circuit's navigator for non-subscribers: each move to another screen shows an interstitial ad. */
class NavigatorWithInterstitialAd(
    private val activity: Activity,
    private val adManager: InterstitialAdManager,
    private val navigator: Navigator,
) : Navigator by navigator {
    override fun goTo(screen: Screen) {
        navigator.goTo(screen)
        showAd()
    }

    override fun pop(result: PopResult?): Screen? = navigator.pop(result).also { showAd() }

    /** [answering], a navigator that hands the next screen's result back, with the ad of a move. */
    fun withAd(answering: GoToNavigator) = object : GoToNavigator {
        override fun goTo(screen: Screen) {
            answering.goTo(screen)
            showAd()
        }
    }

    /** As ActivityRequestJob does: the ad that is ready is shown, else one is loaded and shown once loaded. */
    private fun showAd() {
        if (adManager.ad != null) adManager.showAd(activity) else adManager.loadAd(SessionAction(6, adManager, activity))
    }

    open class Factory(private val adManager: InterstitialAdManager) {
        fun create(activity: Activity, backStack: BackStack<out BackStack.Record>, onRootPop: () -> Unit): Navigator =
            NavigatorWithInterstitialAd(activity, adManager, Navigator(backStack, onRootPop))
    }
}
