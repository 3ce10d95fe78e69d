// Stand-in for Compose's androidx.compose.ui.graphics.Shape in the form R8 left it, with the Size
// value class unboxed to its packed Long (Float bits of width high, height low).
package shape

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Shape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline
}
