// Renamed-name adapter, not outside code: the member of the release build's merged holder `G2.f_2`
// that the compiled screens call: `B` materializes a modifier on the composer.
package G2

import androidx.compose.ui.materialize

object f_2 {
    /** materializeModifier */
    @JvmStatic fun B(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        composer.materialize(modifier)
}
