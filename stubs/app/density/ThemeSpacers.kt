// Renamed-name adapter, not outside code: foundation's scroll calls under the readable holder name
// the decompiled list bodies use.
package app.density

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ThemeSpacers {
    fun rememberScrollState(composer: Composer): ScrollState = f7.u_2.G(composer)

    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = f7.u_2.Q(modifier, state)
}
