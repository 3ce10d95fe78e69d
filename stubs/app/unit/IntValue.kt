// Renamed-name adapter, not outside code: Compose ui-unit's Int.dp under the release build's name.
package app.unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun IntValue(value: Int): Dp = value.dp
