// Renamed-name adapter, not outside code: Compose ui's resource reads called in compiled form (with
// the composer passed in): stringResource, painterResource, and the context's resources.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import V.compose

object ResourceUtils {
    fun stringResource(id: Int, composer: Composer): String = composer.compose { androidx.compose.ui.res.stringResource(id) }

    fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.compose { androidx.compose.ui.res.stringResource(id, *args.requireNoNulls()) }

    fun painterResource(id: Int, composer: Composer): Painter = composer.compose { androidx.compose.ui.res.painterResource(id) }

    fun resources(composer: Composer): android.content.res.Resources = composer.compose { LocalContext.current.resources }
}
