package chip

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import V.compose

/** The automatic-location chip in compiled form. */
fun selectableChip(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit, selected: Boolean) =
    composer.compose { ui.chip.selectableChip(modifier ?: Modifier, selected, onClick) }
