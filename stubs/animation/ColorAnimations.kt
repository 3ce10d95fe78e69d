// Renamed-name adapter, not outside code: animateColorAsState with a packed target colour, as the
// release build's compiled Compose code calls it (the spec and finish listener left at default).
package animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import V.compose

object ColorAnimations {
    fun animateColor(target: Long, spec: Any?, label: String, composer: Composer, changed: Int, mask: Int): State<Color> =
        composer.compose { animateColorAsState(Color(target.toULong()), label = label) }
}
