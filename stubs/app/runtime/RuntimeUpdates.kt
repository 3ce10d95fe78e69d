// Renamed-name adapter, not outside code: CompositionLocalProvider called in compiled form (with
// the composer passed in) by the drawer code.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import V.composable
import V.compose

object RuntimeUpdates {
    fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.runtime.CompositionLocalProvider(*values, content = content.composable()) }
}
