/*
 * Implements Density by handing sp and dp conversion to the supplied FontScaleConverter. Sp values
 * travel as packed Longs that carry the Sp unit type next to the number.
 */
package app.density

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import util.Checks

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {
    override fun toDp(sp: Long): Float {
        // 4294967296L is the Sp unit type
        if (!UnitType.isSame(PackedUnit.typeOf(sp), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return converter.convertSpToDp(PackedUnit.valueOf(sp))
    }

    override fun toSp(dp: Float): Long {
        val converted = converter.convertDpToSp(dp)
        // Tagging the result with the Sp type lets toDp accept it again without throwing.
        return Checks.pack(4294967296L, converted)
    }
}
