package app.navigation

import android.app.Activity
import app.ads.InterstitialAdManager
import com.slack.circuit.backstack.BackStack
import com.slack.circuit.foundation.Navigator
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen

/** Circuit's navigator for non-subscribers: each move to another screen shows the interstitial ad that is ready. */
class NavigatorWithInterstitialAd(
    private val activity: Activity,
    private val adManager: InterstitialAdManager,
    private val navigator: Navigator,
) : Navigator by navigator {
    override fun goTo(screen: Screen) {
        navigator.goTo(screen)
        adManager.showAd(activity)
    }

    override fun pop(result: PopResult?): Screen? = navigator.pop(result).also { adManager.showAd(activity) }

    open class Factory(private val adManager: InterstitialAdManager) {
        fun create(activity: Activity, backStack: BackStack<out BackStack.Record>, onRootPop: () -> Unit): Navigator =
            NavigatorWithInterstitialAd(activity, adManager, Navigator(backStack, onRootPop))
    }
}
