// Renamed-name adapter, not outside code: ComposeUiNode.Companion's node constructor and setters
// under the readable names of app/ui3/ComponentsKt.kt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package node

import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    val constructor: () -> Any = ComposeUiNode.Constructor
    val setMeasurePolicy: Function2<*, *, *> = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: Function2<*, *, *> = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.SetCompositeKeyHash
    val setModifier: Function2<*, *, *> = ComposeUiNode.SetModifier
}
