package app.screen

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * The status bar as a screen found it: a screen that draws its own colours behind the bar puts
 * the bar's icons back with [reset] when it leaves.
 */
class ScreenController(private val activity: Activity?) {
    private val lightIcons = activity?.let { WindowCompat.getInsetsController(it.window, it.window.decorView).isAppearanceLightStatusBars }

    fun reset() {
        val a = activity ?: return
        WindowCompat.getInsetsController(a.window, a.window.decorView).isAppearanceLightStatusBars = lightIcons ?: return
    }
}

@Composable
fun rememberScreenController(): ScreenController {
    val context = LocalView.current.context
    return remember(context) { ScreenController(context as? Activity) }
}
