// Stand-in for the inlined accessors of Compose's TextUnit and TextUnitType (androidx.compose.ui.unit)
// on the packed Long form: the unit type sits in bits 32-39, the Float value in the low 32 bits.
package app.density

object PackedUnit {
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object UnitType {
    fun isSame(type: Long, other: Long): Boolean = type == other
}
