// Stand-in for a Circuit foundation internal (a newer Circuit than the served 0.19.1): the
// composition local that the merged code's default-value provider reads.
package app.navigation2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.slack.circuit.runtime.Navigator

object NavigationLocals {
    @JvmField val local: ProvidableCompositionLocal<Navigator?> = staticCompositionLocalOf { null }
}
