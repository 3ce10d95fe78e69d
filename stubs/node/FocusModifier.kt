// Stand-in for Compose's focus modifier node (an internal of androidx.compose.ui): its parent in the
// focus tree and its order among its siblings; only what FocusOrderComparator calls.
package node

import focus.FocusNode

interface FocusModifier {
    fun parent(): FocusModifier?

    fun order(): Int
}

val FocusNode.focusModifier: FocusModifier get() = modifier
