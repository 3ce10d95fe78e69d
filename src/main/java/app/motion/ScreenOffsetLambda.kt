/*
 * Computes a vertical pixel offset that places a measured element just above or just below a
 * rectangle, and writes it into a shared float state. It is a function of LayoutCoordinates, so it
 * can be passed wherever such a layout callback is taken, and each call overwrites the state.
 */
package app.motion

import android.content.res.Configuration
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class ScreenOffsetLambda(
    private val density: Density,
    private val configuration: Configuration,
    private val bounds: Rect,
    private val margin: Float,
    private val offset: MutableFloatState,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val screenHeight = configuration.screenHeightDp.toFloat()
        // Screen height is in dp, so it is converted to pixels to compare with the px edges in
        // bounds.
        val screenHeightPx = with(density) { screenHeight.dp.toPx() }
        val initialOffsetPx = bounds.top
        val targetOffsetPx = bounds.bottom

        val topMarginPx = screenHeightPx - initialOffsetPx
        // This reduces to targetOffsetPx.
        val bottomMarginPx = screenHeightPx - (screenHeightPx - targetOffsetPx)
        // Example: a 2000 px screen with top 1500 and bottom 1700 gives 500 < 1700, so the element
        // goes above.
        val exitIsTop = topMarginPx < bottomMarginPx

        val finalOffsetPx = if (exitIsTop) {
            // Subtracting the element's own height puts its bottom edge a margin above the
            // rectangle's top.
            initialOffsetPx - margin - coordinates.size.height
        } else {
            targetOffsetPx + margin
        }

        offset.floatValue = finalOffsetPx
    }
}
