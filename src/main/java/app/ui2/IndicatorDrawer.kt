package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draw block for one indicator marker: two track segments, the marker circle,
 * an optional fill circle and an optional ring.
 *
 * @param progress Scale applied to the marker radius.
 * @param point Colors, sizes and style of the marker.
 * @param index Index of this marker.
 * @param currentIndex Segments whose index is not above this value use the affected brush.
 * @param brushes Brushes and sizes of the track.
 * @param mode Whether the marker sits at the top or the bottom of the drawing area.
 */
fun IndicatorDrawer(
    progress: State<Float>,
    point: PointMarkerStyle,
    index: Int,
    currentIndex: Int,
    brushes: IndicatorBrushes,
    mode: IndicatorMode,
): DrawScope.() -> Unit = {
    val radius = point.pointRadius
    val ringWidth = point.strokeWidth
    val overhang = brushes.overhang
    val restColor = brushes.restColor
    val affectedColor = brushes.affectedColor

    val top = when (mode)
    {
        // START puts the track one point radius below the top and END one above the bottom.
        IndicatorMode.START -> radius.toPx()
        IndicatorMode.END -> size.height - radius.toPx()
    }
    val markerStyle = point.pointType
    val centerX = size.width / 2f
    val p = radius.toPx() * progress.value
    val ringWidthPx = ringWidth.toPx()
    val trackWidth = brushes.trackWidth.toPx()

    val startNode = index
    val endNode = currentIndex

    // Segment 1: from left of the area to its horizontal middle
    val startColor = if (startNode <= endNode) affectedColor else restColor
    drawLine(startColor, Offset(-overhang.toPx(), top), Offset(size.width / 2f, top), trackWidth)

    // Segment 2: from the horizontal middle to the right of the area
    val end1 = startNode + 1
    val color2 = if (end1 <= endNode) affectedColor else restColor
    drawLine(color2, Offset(size.width / 2f, top), Offset(overhang.toPx() + size.width, top), trackWidth)

    // Marker circle
    drawCircle(point.pointColor, p, Offset(centerX, top))

    if (markerStyle.kind == "Filled")
        drawCircle(point.fillColor, p - (1 - (markerStyle.fillFraction ?: 1.0F)) * p, Offset(centerX, top))
    if (markerStyle.kind == "Custom") {
        // The custom style draws nothing extra.
    }

    // Ring around the marker
    if (ringWidthPx > 0f) {
        // A stroke is centered on its path, so a radius of p - ringWidthPx/2 keeps the ring's
        // outer edge at p.
        drawCircle(point.strokeColor, p - ringWidthPx / 2f, Offset(centerX, top), style = Stroke(width = ringWidthPx))
    }
}
