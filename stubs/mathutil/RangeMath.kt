// Stand-in for Compose's fontscaling MathUtils.constrainedMap (internal to ui-unit): maps value from
// valueMin..valueMax onto rangeMin..rangeMax, clamped to the range.
package mathutil

object RangeMath {
    fun mapRange(rangeMin: Float, rangeMax: Float, valueMin: Float, valueMax: Float, value: Float): Float {
        val fraction = ((value - valueMin) / (valueMax - valueMin)).coerceIn(0f, 1f)
        return rangeMin + (rangeMax - rangeMin) * fraction
    }
}
