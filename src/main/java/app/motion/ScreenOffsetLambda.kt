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
    private val offsetState: Rect,
    private val margin: Float,
    private val offsetAnimatable: MutableFloatState,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(size: LayoutCoordinates) {
        val screenHeight = configuration.screenHeightDp.toFloat()
        // Screen height is in dp, so it is converted to pixels to compare with the px edges in
        // offsetState.
        val screenPaddingPx = with(density) { screenHeight.dp.toPx() }
        val initialOffsetPx = offsetState.top
        val targetOffsetPx = offsetState.bottom
        val marginPx = margin

        val topMarginPx = screenPaddingPx - initialOffsetPx
        // This reduces to targetOffsetPx. For example, screen 800px, top 100, bottom 300 gives
        // topMargin 700 and bottomMargin 300, so the exit goes down.
        val bottomMarginPx = screenPaddingPx - (screenPaddingPx - targetOffsetPx)
        val exitIsTop = topMarginPx < bottomMarginPx

        val finalOffsetPx = if (exitIsTop) {
            // Subtracting the node height puts its whole body above the start edge.
            initialOffsetPx - marginPx - size.size.height
        } else {
            targetOffsetPx + marginPx
        }

        val endValue = finalOffsetPx
        offsetAnimatable.floatValue = endValue
    }
}
