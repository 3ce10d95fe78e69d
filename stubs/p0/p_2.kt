// Renamed-name adapter, not outside code: Compose's Color companion constants as packed Longs,
// under the release build's short names (`b` is Black, the showcase container colour).
package p0

import androidx.compose.ui.graphics.Color

object p_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
}
