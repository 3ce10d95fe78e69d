/*
 * Waits for a SplashScreenView to be added to the activity's decor view, then asks the root view
 * for its system window insets and unregisters itself.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.quanerix.world.vpn.global.MainActivity

class ActivityHierarchyListener(layoutHelper: ActivityLayoutHelper, activity: MainActivity) :
    ViewGroup.OnHierarchyChangeListener {
    @JvmField
    val activity: MainActivity = activity

    override fun onChildViewAdded(parent: View, child: View) {
        if (child !is SplashScreenView) {
            return
        }

        val insets = WindowInsets.Builder().build()
        val outRect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
        if (insets === child.getRootView().computeSystemWindowInsets(insets, outRect)) {
            outRect.isEmpty
        }

        // The removal happens only after a splash view arrives, so other child changes leave the
        // listener in place and the insets query runs once per registration.
        val view = (activity.getWindow().getDecorView() as ViewGroup)
        view.setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View, child: View) {}
}
