// Stand-in for the inlined accessors of Compose's TextUnit, TextUnitType and IntSize
// (androidx.compose.ui.unit) on their packed Long form: a TextUnit's type sits in bits 32-39 and its
// Float value in the low 32 bits.
package app.density

object PackedUnit {
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object UnitType {
    fun isSame(type: Long, other: Long): Boolean = type == other
}

/** Compose's IntSize equality on the packed Long form. */
object IntSize {
    fun equal(size: Long, other: Long): Boolean = size == other
}
