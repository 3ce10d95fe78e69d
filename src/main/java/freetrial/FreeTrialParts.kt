/*
 * Supplies two pieces of the free-trial screen: a pill-shaped badge and the top bar's title text.
 * Both read their strings from resources.
 */
package freetrial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanerix.world.vpn.global.R
import V.compose

/** The "free trial" pill over the title, in compiled form. */
fun trialBadge(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
    // The background is applied before the padding, so the coloured pill includes the 12 by 4 dp
    // inset. RoundedCornerShape(50) rounds each corner by half the height, which gives fully round
    // ends. The primary-on-onPrimary colours reverse the usual pairing.
    Text(
        stringResource(R.string.trial_badge),
        (modifier ?: Modifier).background(MaterialTheme.colorScheme.onPrimary, RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
    )
}

/** The free-trial screen's top bar title, in compiled form. */
val freeTrialTitle: (Composer, Int) -> Unit = { composer, _ -> composer.compose { Text(stringResource(R.string.premium_title)) } }
