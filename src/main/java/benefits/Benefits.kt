package benefits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import V.compose

/** What premium adds, by title (the plan comparison's rows that the free plan lacks). */
val premiumFeatures = listOf(2131689476, 2131689707, 2131689473, 2131689885, 2131689694, 2131689472)

/** The premium features, each with a check mark, in compiled form. */
fun featureList(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        premiumFeatures.forEach { title ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Check, null)
                Spacer(Modifier.width(12.dp))
                Text(stringResource(title), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/** A gap of [height] dp (24 when none is given), in compiled form. */
fun spacer(modifier: Modifier?, height: Float, composer: Composer, changed: Int) =
    composer.compose { Spacer((modifier ?: Modifier).height(if (height > 0f) height.dp else 24.dp)) }
