package localization

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalConfiguration

/** The locale the app shows its texts in: the configuration's first locale. */
val LocalAppLocale = compositionLocalWithComputedDefaultOf { LocalConfiguration.currentValue.locales[0] }
