// Renamed-name adapter, not outside code: stringResource and Spacer called in compiled form
// (with the composer passed in) by the drawer and referral code.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import V.compose

object ResourceUtils {
    fun stringResource(id: Int, composer: Composer): String = composer.compose { androidx.compose.ui.res.stringResource(id) }

    fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.compose { androidx.compose.ui.res.stringResource(id, *args.requireNoNulls()) }

    fun Spacer(composer: Composer, modifier: Modifier) = composer.compose { androidx.compose.foundation.layout.Spacer(modifier) }
}
