// Renamed-name adapter, not outside code: the colour the loading indicator is drawn in (the
// theme's primary colour where it is read), under the name app/ui3/ComponentsKt.kt uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package progress

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object ProgressLocals {
    val LocalIndicatorStyle = compositionLocalWithComputedDefaultOf { LocalColorScheme.currentValue.primary }
}
