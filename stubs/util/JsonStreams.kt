// Renamed-name adapter, not outside code: the release build's holder of
// `rememberComposableLambda`.
package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import V.compose

object JsonStreams {
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.compose { rememberComposableLambda(key, true, block) }
}
