// Stand-in for the pre-draw listener of core-splashscreen's SplashScreen.Impl31 (private): holds back
// drawing of the content view while the keep-on-screen condition holds, then removes itself.
package app.splash

import android.view.View
import android.view.ViewTreeObserver
import app.helper.ActivityHelper

class ActivityPreDrawListener(private val helper: ActivityHelper, private val view: View) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (helper.splashScreenWaitPredicate?.shouldKeepOnScreen() == true) return false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
