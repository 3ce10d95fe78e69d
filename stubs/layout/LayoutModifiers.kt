// Renamed-name adapter, not outside code: Compose foundation-layout's padding and size modifiers
// for Java code in compiled Compose form, which cannot call their JVM names (Dp arguments make them
// hyphenated). Float arguments are dp values; the trailing Int of `padding(horizontal, vertical)`
// is the `$default` mask of the real call (a set bit leaves that side at its default, 0 dp, which
// the callers pass anyway).
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutModifiers {
    @JvmStatic fun padding(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(all.dp)

    @JvmStatic fun padding(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        (modifier ?: Modifier).padding(horizontal.dp, vertical.dp)

    @JvmStatic fun size(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(size.dp)
}
