// Stand-in for the position calculator that Compose ui hands to its cursor-anchor controller
// (internal): it maps a text field's local coordinates to the screen.
package host

import android.graphics.Matrix

fun interface InputHost {
    fun localToScreen(matrix: Matrix)
}
