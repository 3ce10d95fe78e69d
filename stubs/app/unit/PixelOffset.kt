// Renamed-name adapter, not outside code: Compose ui-unit's IntOffset built from its packed form
// (x in the high 32 bits, y in the low), whose constructor is internal.
package app.unit

import androidx.compose.ui.unit.IntOffset

fun PixelOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
