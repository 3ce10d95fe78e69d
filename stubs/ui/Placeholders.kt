// Renamed-name adapter, not outside code: readable placeholder names (app/ui3/ComponentsKt.kt)
// for Compose ui's Modifier, its empty companion and Alignment.
package ui

import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object Alignments {
    val topCenter: Alignment = Alignment.TopCenter
}
