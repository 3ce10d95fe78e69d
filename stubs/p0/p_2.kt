// Renamed-name adapter, not outside code: Compose's Color companion constants as packed Longs,
// under the release build's short names (`b` is Black, the showcase container colour; `h`
// Transparent; `i` Unspecified), and `c`, Color's equals on packed values.
package p0

import androidx.compose.ui.graphics.Color

object p_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val h: Long = Color.Transparent.value.toLong()
    @JvmField val i: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
}
