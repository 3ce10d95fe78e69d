// Stand-in for Compose's androidx.compose.ui.unit.pack (internal to ui-unit): packs a unit type and
// a Float value into the Long form of a TextUnit.
package util

object Checks {
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
