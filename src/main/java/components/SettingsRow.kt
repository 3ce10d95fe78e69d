/*
 * Draws one full-width, clickable settings row: a primary-tinted icon, a title that takes the free
 * width, and an optional trailing value. title and trailing arrive untyped and are turned into
 * content by composable(). The three unused parameters are never read.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import V.composable
import V.compose

/** A settings row: its icon, its title, and at its end the current value when there is one (in compiled form). */
fun settingsRow(
    modifier: Modifier?, icon: Int, title: Any, trailing: Any?, unused1: Any?, unused2: Any?, unused3: Any?,
    onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
) = composer.compose {
    // clickable comes before padding, so the whole padded area responds to taps.
    Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon has a null content description.
        Icon(painterResource(icon), null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(16.dp))
        // Weight 1 gives the title all the leftover width, which pushes trailing to the row's end.
        Box(Modifier.weight(1f)) { title.composable()() }
        // With no trailing value nothing is drawn after the title.
        trailing?.composable()?.invoke()
    }
}
