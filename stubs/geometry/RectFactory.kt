// Stand-in for Compose's Rect(offset, size) (androidx.compose.ui.geometry) on the packed Long forms of
// Offset and Size (Float bits of x or width high, y or height low).
package geometry

import androidx.compose.ui.geometry.Rect

object RectFactory {
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
