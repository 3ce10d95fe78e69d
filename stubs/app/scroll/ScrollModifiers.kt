// Renamed-name adapter, not outside code: rememberScrollState called in compiled form (with the
// composer passed in).
package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import V.compose

object ScrollModifiers {
    fun rememberScrollState(composer: Composer): ScrollState = composer.compose { rememberScrollState() }
}
