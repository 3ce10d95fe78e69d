// Renamed-name adapter: kotlin.math's Float.roundToInt as the static of the release build's holder.
package app.mathutils

import kotlin.math.roundToInt

object Rounding {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
