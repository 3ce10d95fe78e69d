/*
 * Holds the drawing parameters of one timeline point marker together with a mutable track
 * position. Value equality covers every property, including that position.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class PointMarkerStyle(
    val pointType: PointType,
    val pointColor: Color,
    val fillColor: Color,
    val pointRadius: Dp,
    val animation: ProgressAnimationSpec?,
    val strokeWidth: Dp,
    val strokeColor: Color
) {
    /**
     * Defaults to END, which the drawing code treats as the last point and draws no connecting
     * line for. Because this field is mutable and takes part in equals and hashCode, changing it
     * changes both results.
     */
    var state: TrackPosition = TrackPosition.END

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PointMarkerStyle) return false
        return state == other.state &&
                pointType == other.pointType &&
                pointColor == other.pointColor &&
                fillColor == other.fillColor &&
                pointRadius == other.pointRadius &&
                animation == other.animation &&
                strokeWidth == other.strokeWidth &&
                strokeColor == other.strokeColor
    }

    override fun hashCode(): Int {
        // Seeds the hash with the enum name's String hash; the other fields are mixed in with the
        // usual multiply-by-31 step, in the same order as equals.
        var hash = state.name.hashCode()
        hash = 31 * hash + pointType.hashCode()
        hash = 31 * hash + pointColor.hashCode()
        hash = 31 * hash + fillColor.hashCode()
        hash = 31 * hash + pointRadius.hashCode()
        // A null animation contributes 0 to the hash.
        hash = 31 * hash + (animation?.hashCode() ?: 0)
        hash = 31 * hash + strokeWidth.hashCode()
        hash = 31 * hash + strokeColor.hashCode()
        return hash
    }
}
