// Stand-in for an R8-merged composable of unidentified origin that only ContentComposable's case 4
// names (a model, a lifecycle object and a callback; `LocalModel` and `androidx.lifecycle.u_2` are
// its stand-in parameter types). Nothing in the app builds that case: it shows nothing.
package app.screen

import androidx.compose.runtime.Composer
import app.locals.LocalModel

object LifecycleScreens {
    @JvmStatic fun Content(model: LocalModel, owner: androidx.lifecycle.u_2, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) = Unit
}
