// Renamed-name adapter, not outside code: members of the release build's merged holder `G2.f_2`
// that the shared components call: `o()` is the check-mark icon they draw beside a chosen item;
// `B` materializes a modifier on the composer.
package G2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize

object f_2 {
    @JvmStatic fun o(): ImageVector = Icons.Filled.Check

    /** materializeModifier */
    @JvmStatic fun B(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        composer.materialize(modifier)
}
