// Renamed-name adapter, not outside code: stringResource and Spacer called in compiled form
// under the drawer code's names.
package app.resources

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import V.compose

object ResourceUtils {
    fun labelFor(id: Int, composer: Composer): String = composer.compose { stringResource(id) }

    fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}
