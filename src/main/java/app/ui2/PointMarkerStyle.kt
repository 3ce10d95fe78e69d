package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class PointMarkerStyle(
    val pointType: PointType,
    val originOffset: Color,
    val size: Color,
    val strokeWidth: Dp,
    val pathEffect: PathEffectStyle?,
    val markerRadius: Dp,
    val color: Color
) {
    /**
     * `state` is mutable and takes part in equals and hashCode. Changing it while the object is a
     * hash key breaks lookups.
     */
    var state: TrackPosition = TrackPosition.END

    // The point type under the name the row timeline's drawer reads.
    val style get() = pointType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PointMarkerStyle) return false
        return state == other.state &&
                pointType == other.pointType &&
                originOffset == other.originOffset &&
                size == other.size &&
                strokeWidth == other.strokeWidth &&
                pathEffect == other.pathEffect &&
                markerRadius == other.markerRadius &&
                color == other.color
    }

    override fun hashCode(): Int {
        var hash = state.id.hashCode()
        hash = 31 * hash + pointType.hashCode()
        hash = 31 * hash + originOffset.hashCode()
        hash = 31 * hash + size.hashCode()
        hash = 31 * hash + strokeWidth.hashCode()
        // A null pathEffect contributes 0 to the hash.
        hash = 31 * hash + (pathEffect?.hashCode() ?: 0)
        hash = 31 * hash + markerRadius.hashCode()
        hash = 31 * hash + color.hashCode()
        return hash
    }
}
