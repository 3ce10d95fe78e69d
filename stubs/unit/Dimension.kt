// Renamed-name adapter, not outside code: `Dimension(n)` is `n.dp` in the release build's
// compiled Compose code.
package unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Dimension(value: Int): Dp = value.dp
