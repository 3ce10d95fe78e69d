// Renamed-name adapter, not outside code: readable placeholder names (app/ui3/ComponentsKt.kt)
// for reading the system-bar insets and padding a modifier by insets that may be null.
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import V.compose

/** The insets of the view, read through [InsetsHolders.current]. */
class InsetsHolder(val systemBars: WindowInsets)

object InsetsHolders {
    fun current(composer: Composer): InsetsHolder = composer.compose { InsetsHolder(WindowInsets.systemBars) }
}

object InsetsPadding {
    fun windowInsetsPadding(modifier: Modifier?, insets: WindowInsets?): Modifier =
        if (insets == null) modifier ?: Modifier else (modifier ?: Modifier).windowInsetsPadding(insets)
}
