// Renamed-name adapter, not outside code: the release build's short names for Compose
// animation-core classes, pointed at the real ones.
package q

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec

typealias F_2<T> = InfiniteRepeatableSpec<T>

/** EasingKt: `b` is FastOutLinearInEasing. */
object A_2 {
    @JvmField val b: Easing = FastOutLinearInEasing
}
