/*
 * Picks a fixed composable body by kind. Content matches the icon kinds and the empty kind first,
 * and looks up every other kind in texts to get a string resource to show. invoke runs Content on
 * the given composer through the compose helper.
 */
package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.quanerix.world.vpn.global.R
import V.compose

/**
 * Fixed composable bodies, by kind: 1 the back arrow, 2 an empty navigation icon, 6 to 16 the
 * titles, texts and icons of the overlay dialogs (see app.ui.ItemContent).
 */
class SharedComposables @JvmOverloads constructor(private val kind: Int, tag: Byte = 0) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Content() }

    @Composable
    private fun Content() {
        // Kinds 8, 11 and 14 are decorative icons with no content description. Kind 2 draws
        // nothing.
        when (kind) {
            // The arrow carries the localized back label as its description, so accessibility
            // services can announce it.
            1 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
            2 -> {}
            8 -> Icon(Icons.Filled.Star, null)
            11 -> Icon(Icons.Filled.Info, null)
            14 -> Icon(Icons.Filled.Warning, null)
            else -> Text(stringResource(texts.getValue(kind)))
        }
    }

    private companion object {
        /**
         * Only kinds 6, 7, 9, 10, 12, 13, 15 and 16 are listed. Any other kind that reaches the
         * else branch, such as 3, makes getValue throw NoSuchElementException.
         */
        val texts = mapOf(
            6 to R.string.dialog_disconnect_title, 7 to R.string.dialog_disconnect_text,
            9 to R.string.dialog_add_time_title, 10 to R.string.dialog_add_time_text,
            12 to R.string.dialog_time_up_title, 13 to R.string.dialog_time_up_text,
            15 to R.string.dialog_rate_title, 16 to R.string.dialog_rate_text,
        )
    }
}
