// Renamed-name adapter, not outside code: the release build's merged holder `u_2` of runtime-saveable
// and foundation calls in compiled form (`F` rememberSaveable, `G` rememberScrollState, `Q`
// verticalScroll, `I` the resources).
@file:Suppress("ClassName")

package f7

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import V.compose

object u_2 {
    @JvmStatic fun F(keys: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, mask: Int): Any =
        composer.compose { rememberSaveable(*keys) { init()!! } }

    @JvmStatic fun G(composer: Composer): ScrollState = composer.compose { rememberScrollState() }

    @JvmStatic fun Q(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic fun I(composer: Composer): android.content.res.Resources = composer.compose { LocalContext.current.resources }
}
