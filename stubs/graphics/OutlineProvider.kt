// Stand-in for Compose UI's Shape, whose createOutline has a mangled name that Java cannot
// implement: only the members the code calls.
package graphics

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface OutlineProvider {
    fun createOutline(size: Long, direction: LayoutDirection, density: Density): Outline
}
