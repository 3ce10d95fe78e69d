// Renamed-name adapter, not outside code: Compose ui's modifier materialisation and composed
// modifiers under the readable names of app/ui3/ComponentsKt.kt.
package modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object ModifierFactory {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    fun composed(modifier: Modifier, factory: @Composable Modifier.() -> Modifier): Modifier = modifier.composed(factory = factory)
}
