// Stand-in for the PositionCalculator that Compose ui hands to its cursor-anchor controller
// (internal): it maps a text field's local coordinates to the screen.
package host

import android.graphics.Matrix

fun interface PositionCalculator {
    fun localToScreen(matrix: Matrix)
}
