// Renamed-name adapter, not outside code: the release build's short holder for Compose ui's
// LayoutModifierNodeKt (`i` = invalidateMeasurement).
package H0

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement

object g_2 {
    @JvmStatic fun i(node: LayoutModifierNode) = node.invalidateMeasurement()
}

/** ComposeUiNode.Companion: the node constructor and its setters. */
@Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object j_2 {
    @JvmField val b: Any = androidx.compose.ui.node.ComposeUiNode.Constructor
    @JvmField val c: Any = androidx.compose.ui.node.ComposeUiNode.SetModifier
    @JvmField val d: Any = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: Any = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
    @JvmField val f: Any = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
}
