// Renamed-name adapter, not outside code: the drawer header's padding by the window insets, under
// the name of the drawer's compiled code: it pads by the status bar (the header's top inset).
package app.modifiers

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import app.layout.SideInsets

object ModifierSupport {
    fun insetsPadding(modifier: Modifier, insets: SideInsets): Modifier = modifier.statusBarsPadding()
}
