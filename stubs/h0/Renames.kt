// Renamed-name adapter, not outside code: the release build's short names for Compose ui's
// Modifier (`q_2`), its companion (`n_2.a`) and Alignment's companion (`d_2`).
package h0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias q_2 = Modifier

object n_2 {
    @JvmField val a: Modifier = Modifier
}

object d_2 {
    @JvmField val C: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val B: Alignment.Horizontal = Alignment.Start
    @JvmField val z: Alignment.Vertical = Alignment.Top
}

/** Modifier.then */
fun Modifier.X(other: Modifier): Modifier = then(other)
