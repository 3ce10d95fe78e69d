// Stand-in for Compose's androidx.compose.ui.text.TextRange as the text-field internals use it: a
// range packed into a Long (start in the high 32 bits, end in the low 32 bits), built from that
// Long, which the real value class keeps internal.
package textrange

data class TextRange(val packedValue: Long) {
    companion object {
        fun start(packed: Long): Int = (packed shr 32).toInt()

        fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()

        fun min(packed: Long): Int = minOf(start(packed), end(packed))

        fun max(packed: Long): Int = maxOf(start(packed), end(packed))

        fun asString(packed: Long): String = "TextRange(${start(packed)}, ${end(packed)})"
    }
}
