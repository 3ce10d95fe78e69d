// Stand-in for Compose's IntSize.toSize on the packed Long forms (androidx.compose.ui.unit and
// ui.geometry): integer width and height in, their Float bits out.
package app.util

object Sizes {
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = (intSize and 0xffffffffL).toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
