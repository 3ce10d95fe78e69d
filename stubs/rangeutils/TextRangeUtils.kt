// Stand-in for Compose's TextRange(start, end) packing and TextRange.coerceIn (androidx.compose.ui.text)
// on the packed Long form that the text-field internals pass around.
package rangeutils

import textrange.TextRange

object TextRangeUtils {
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** Clamps both ends of the packed range into 0..length. */
    fun coerceRange(length: Int, packed: Long): Long =
        packRange(TextRange.start(packed).coerceIn(0, length), TextRange.end(packed).coerceIn(0, length))
}
