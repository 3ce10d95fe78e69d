// Renamed-name adapter, not outside code: the release build's short holder for Compose ui's
// LayoutModifierNodeKt (`i` = invalidateMeasurement).
package H0

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement

object g_2 {
    @JvmStatic fun i(node: LayoutModifierNode) = node.invalidateMeasurement()
}
