package common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import V.compose

/** A thin line across the list, in compiled form. */
fun divider(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { HorizontalDivider(modifier) }
