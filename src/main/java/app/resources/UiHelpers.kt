package app.resources

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import V.compose

/** stringResource and Spacer in compiled form. */
object UiHelpers {
    fun stringResource(id: Int, composer: Composer): String = composer.compose { androidx.compose.ui.res.stringResource(id) }

    fun spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}
