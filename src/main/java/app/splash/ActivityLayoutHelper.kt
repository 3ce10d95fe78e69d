/*
 * Sets up splash-screen handling for the activity. install calls setPostSplashScreenTheme and
 * registers the hierarchy listener on the decor view. setKeepOnScreenCondition stores the wait
 * condition and swaps any earlier pre-draw listener on the content view for a fresh one.
 */
package app.splash

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.quanerix.world.vpn.global.MainActivity
import app.helper.ActivityHelper
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition

class ActivityLayoutHelper(activity: MainActivity) : ActivityHelper(activity) {
    @JvmField
    var preDrawListener: ActivityPreDrawListener? = null

    @JvmField
    val hierarchyListener: ActivityHierarchyListener = ActivityHierarchyListener(this, activity)

    override fun install() {
        val activity = this.activity as MainActivity
        val theme = activity.getTheme()
        setPostSplashScreenTheme(theme, TypedValue())
        val view = (activity.getWindow().getDecorView() as ViewGroup)
        view.setOnHierarchyChangeListener(this.hierarchyListener)
    }

    override fun setKeepOnScreenCondition(keepOnScreenCondition: KeepOnScreenCondition) {
        this.splashScreenWaitPredicate = keepOnScreenCondition

        val activity = this.activity as MainActivity
        val view: View = activity.findViewById(android.R.id.content)!!
        val viewTreeObserver = view.getViewTreeObserver()
        // The old listener is removed only while the observer is alive, since removing from a dead
        // ViewTreeObserver throws IllegalStateException.
        if (this.preDrawListener != null && viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawListener)
        }

        // A new listener bound to the content view is created for every setKeepOnScreenCondition call.
        val listener = ActivityPreDrawListener(this, view)
        // The field is kept so that the next call can remove this listener before adding its own.
        this.preDrawListener = listener
        viewTreeObserver.addOnPreDrawListener(listener)
    }
}
