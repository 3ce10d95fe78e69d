// Stand-in for the layout node that Compose's focus ordering (an internal of androidx.compose.ui,
// sorted by FocusOrderComparator) works on: whether it can take focus, and its focus modifier.
package focus

import node.FocusModifier

interface FocusNode {
    val isFocusable: Boolean
    val modifier: FocusModifier
}
