// Stand-in for core-splashscreen's SplashScreen.Impl (private in androidx.core.splashscreen): the
// activity, its keep-on-screen condition, and the switch to the post-splash theme. Only the members
// app.splash.ActivityLayoutHelper (its API 31 form) uses.
package app.helper

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.splashscreen.R
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition

open class ActivityHelper(val activity: Activity) {
    var splashScreenWaitPredicate: KeepOnScreenCondition? = null

    open fun install() {
        setPostSplashScreenTheme(activity.theme, TypedValue())
    }

    /** Sets the theme named by the current theme's postSplashScreenTheme attribute, if any. */
    fun setPostSplashScreenTheme(currentTheme: Resources.Theme, typedValue: TypedValue) {
        if (currentTheme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId)
        }
    }

    /** Keeps the splash screen up while [keepOnScreenCondition] says so. */
    open fun setKeepOnScreenCondition(keepOnScreenCondition: KeepOnScreenCondition) {
        this.splashScreenWaitPredicate = keepOnScreenCondition
    }
}
