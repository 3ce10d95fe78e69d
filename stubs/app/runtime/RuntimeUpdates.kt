// Renamed-name adapter, not outside code: node updates and CompositionLocalProvider called in
// compiled form under the names the drawer code uses.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import V.composable
import V.compose

object RuntimeUpdates {
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = runtime.ComposerSetter.set(composer, value, setter)

    fun provideLocals(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(*values, content = content.composable()) }
}
