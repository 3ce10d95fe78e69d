// Renamed-name adapter, not outside code: Compose's TextUnit in packed form under the release
// build's short name (`a` equals, `c` Unspecified).
@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e1

import androidx.compose.ui.unit.TextUnit

object o_2 {
    @JvmField val c: Long = TextUnit.Unspecified.packedValue

    @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
}
