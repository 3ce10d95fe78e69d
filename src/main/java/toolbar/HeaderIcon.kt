package toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import V.compose

/** The premium mark of a top bar, in compiled form: it opens the upgrade. */
fun headerIcon(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { IconButton(onClick, modifier) { Icon(painterResource(2131165226), null) } }
