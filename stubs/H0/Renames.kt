// Renamed-name adapter, not outside code: the release build's short holder for Compose ui's
// ComposeUiNode.Companion: the node constructor and its setters.
package H0

@Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object j_2 {
    @JvmField val b: Any = androidx.compose.ui.node.ComposeUiNode.Constructor
    @JvmField val c: Any = androidx.compose.ui.node.ComposeUiNode.SetModifier
    @JvmField val d: Any = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: Any = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
    @JvmField val f: Any = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
}
