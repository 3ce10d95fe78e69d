// Renamed-name adapter, not outside code: modifier helpers under the names of the drawer's
// compiled code: padding by the status bar (the drawer header's top inset) and materialisation.
package app.modifiers

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.layout.SideInsets

object ModifierSupport {
    fun insetsPadding(modifier: Modifier, insets: SideInsets): Modifier = modifier.statusBarsPadding()

    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
