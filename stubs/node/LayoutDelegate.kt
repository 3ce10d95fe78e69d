// Stand-in for Compose UI's LayoutModifierNode, whose measure has a mangled name that Java cannot
// call: only the members the code calls.
package node

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

interface LayoutDelegate {
    fun measure(context: MeasureScope, input: Measurable, constraints: Long): MeasureResult
}
