// Stand-in for the API 30 class that R8 outlined out of AndroidX Core's
// WindowInsetsAnimationCompat.BoundsCompat (no served jar holds the outline): only the members
// the code calls.
package animation

import android.graphics.Insets
import android.view.WindowInsetsAnimation

object InsetsAnimationBridge {
    // The platform class loads with the first call, so nothing is done ahead.
    fun ensureLoaded() {}

    fun createBounds(lower: Insets, upper: Insets): WindowInsetsAnimation.Bounds =
        WindowInsetsAnimation.Bounds(lower, upper)
}
