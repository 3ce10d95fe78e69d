// Renamed-name adapter, not outside code: Compose foundation-layout pieces called in compiled form
// (with the composer passed in): Spacer, the Column and Row measure policies, the Column scope's weight,
// and the insets the drawer sheet and its header keep clear of.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import V.compose

object ComposeLayoutNodes {
    fun Spacer(composer: Composer, modifier: Modifier) = composer.compose { androidx.compose.foundation.layout.Spacer(modifier) }

    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.compose { columnMeasurePolicy(arrangement, alignment) }

    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.compose { rowMeasurePolicy(arrangement, alignment) }
}

object ColumnScopeInstance {
    fun weight(modifier: Modifier, weight: Float): Modifier = with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.weight(weight) }
}

/** The drawer sheet's default window insets (resolved where the sheet is drawn). */
class DrawerInsets

/** Insets of the window's [types] (WindowInsetsCompat.Type bits) on its [sides]; the header pads by them. */
class SideInsets(val types: Int, val sides: Int)
