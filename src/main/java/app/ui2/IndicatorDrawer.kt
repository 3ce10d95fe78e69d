package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draw block for one indicator marker: two track segments, the marker circle,
 * an optional fill circle and an optional ring.
 *
 * @param progress Scale applied to the marker radius.
 * @param indicatorState Colors, sizes and style of the marker.
 * @param strokeIndex Index of this marker.
 * @param gapIndex Segments whose index is not above this value use the affected brush.
 * @param brushes Brushes and sizes of the track.
 * @param style Whether the marker sits at the top or the bottom of the drawing area.
 */
fun IndicatorDrawer(
    progress: V.Y0_2<Float>,
    indicatorState: PointMarkerStyle,
    strokeIndex: Int,
    gapIndex: Int,
    brushes: IndicatorBrushes,
    style: IndicatorMode,
): DrawScope.() -> Unit = {
    val strokeWidth = indicatorState.strokeWidth
    val gap = indicatorState.markerRadius
    val trackHeight = brushes.trackHeight
    val restColor = brushes.restColor
    val affectedColor = brushes.affectedColor

    val top = when (style)
    {
        // START puts the track one stroke width below the top and END one above the bottom; a 12
        // px stroke on a 100 px area gives 12 or 88.
        IndicatorMode.START -> strokeWidth.toPx()
        IndicatorMode.END -> size.height - strokeWidth.toPx()
    }
    val markerStyle = indicatorState.style
    val centerX = size.width / 2f
    val p = strokeWidth.toPx() * progress.value
    val gapSize = gap.toPx()
    val segmentLength = brushes.trackYOffset.toPx()

    val startNode = strokeIndex
    val endNode = gapIndex

    // Segment 1: from left of the area to its horizontal middle
    val startColor = if (startNode <= endNode) affectedColor else restColor
    drawLine(startColor, Offset(-trackHeight.toPx(), top), Offset(size.width / 2f, top), segmentLength)

    // Segment 2: from the horizontal middle to the right of the area
    val end1 = startNode + 1
    val color2 = if (end1 <= endNode) affectedColor else restColor
    drawLine(color2, Offset(size.width / 2f, top), Offset(trackHeight.toPx() + size.width, top), segmentLength)

    // Marker circle
    drawCircle(indicatorState.originOffset, p, Offset(centerX, top))

    if (markerStyle.kind == "Filled")
        drawCircle(indicatorState.size, p - (1 - (markerStyle.LocalTrackProgress ?: 1.0F)) * p, Offset(centerX, top))
    if (markerStyle.kind == "Custom") {
        // The custom style draws nothing extra.
    }

    // Ring around the marker
    if (gapSize > 0f) {
        // A stroke is centered on its path, so a radius of p - gapSize/2 keeps the ring's outer
        // edge at p; with p 12 and gap 4 the radius is 10 and the ring spans 8 to 12.
        drawCircle(indicatorState.color, p - gapSize / 2f, Offset(centerX, top), style = Stroke(width = gapSize))
    }
}
