// Stand-ins for Compose's TextUnit and TextUnitType helpers, whose members have mangled names
// that Java cannot call: only the members the code calls. A packed TextUnit keeps its unit type
// in bits 32 and 33 (Sp is 1 shl 32, Em 2 shl 32) and its value as float bits in the low half;
// `Unspecified` is TextUnit.Unspecified packed (its packed value is internal to Compose).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.density

import androidx.compose.ui.unit.TextUnit

object TextUnitCodec {
    @JvmField val Unspecified: Long = TextUnit.Unspecified.packedValue

    @JvmStatic
    fun rawType(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun rawValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object UnitTypes {
    @JvmStatic
    fun same(type: Long, other: Long): Boolean = type == other
}
