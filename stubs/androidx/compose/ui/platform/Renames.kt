// Renamed-name adapter, not outside code: the release build's short holder of Compose ui's
// testTag modifier.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
