// Renamed-name adapter, not outside code: rememberComposableLambda (tracked) called in compiled
// form (with the composer passed in).
package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import V.compose

object ComposableLambdas {
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.compose { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }
}
