// Renamed-name adapter, not outside code: the release build's merged holder `u_2` of
// runtime-saveable's rememberSaveable (`F`) in compiled form.
@file:Suppress("ClassName")

package f7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import V.compose

object u_2 {
    @JvmStatic fun F(keys: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, mask: Int): Any =
        composer.compose { rememberSaveable(*keys) { init()!! } }
}
