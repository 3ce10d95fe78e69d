package ui.chip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws four rounded bars whose height grows from left to right. Bars counted from the tallest
 * one with an index of at least [activeIndex] use [activeColor], the others [inactiveColor].
 */
internal class DashIndicatorDraw(
    val activeIndex: Int,
    val activeColor: Color,
    val inactiveColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val dashW = 4.5.dp.toPx()
            val spacing = 1.75.dp.toPx()
            val step = 4.dp.toPx()

            // With an 18dp canvas the bars are 18, 14, 10 and 6dp tall; the canvas must be taller
            // than 12dp to keep the last height positive.
            for (i in 0 until 4) {
                val dashH = size.height - i * step
                // Bar i is active when i >= activeIndex. For example, 2 colours the two shortest
                // bars, 0 colours all four, and 4 or more colours none.
                val color = if (activeIndex < i + 1) activeColor else inactiveColor
                // Each bar's top is at i * step, so all bars share the bottom edge; the corner
                // radius is in pixels, not dp.
                drawRoundRect(
                    color = color,
                    topLeft = Offset((dashW + spacing) * (4 - i), size.height - dashH),
                    size = Size(dashW, dashH),
                    cornerRadius = CornerRadius(3.0f, 3.0f)
                )
            }
        }
    }
}
