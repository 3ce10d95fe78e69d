// Renamed-name adapter, not outside code: the release build's holder of
// `rememberComposableLambda` and of WindowInsetsSides.Horizontal's flag bits.
package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import V.compose

object JsonStreams {
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.compose { rememberComposableLambda(key, true, block) }

    /** WindowInsetsSides.Horizontal (left and right in both directions); Top is 0x10. */
    const val horizontalSides = 15
}
