// Renamed-name adapter, not outside code: readable placeholder names (app/ui3/ComponentsKt.kt)
// for Compose foundation-layout's insets, padding values and the Box measure policy.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import V.compose

typealias Insets = androidx.compose.foundation.layout.WindowInsets

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

/** Padding values in dp, as (start, top, end, bottom). */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The insets of the view, read through [InsetsHolders.current]. */
class InsetsHolder(val systemBars: Insets)

object InsetsHolders {
    fun current(composer: Composer): InsetsHolder = composer.compose { InsetsHolder(Insets.systemBars) }
}

/** Read for its class-initialisation effect only in the release build; no value is used. */
object InsetsCache {
    val viewMap: Any = InsetsHolders
}

/** The sides of [insets] named by the WindowInsetsSides flag bits [sides]. */
fun LimitedInsets(insets: Insets, sides: Int): Insets = insets.only(
    listOfNotNull(
        WindowInsetsSides.Left.takeIf { sides and 10 == 10 },
        WindowInsetsSides.Right.takeIf { sides and 5 == 5 },
        WindowInsetsSides.Top.takeIf { sides and 16 != 0 },
        WindowInsetsSides.Bottom.takeIf { sides and 32 != 0 },
    ).reduce { all, side -> all + side },
)

fun ZeroInsets(): Insets = androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0)

object InsetsPadding {
    fun windowInsetsPadding(modifier: Modifier?, insets: Insets?): Modifier =
        if (insets == null) modifier ?: Modifier else (modifier ?: Modifier).windowInsetsPadding(insets)
}

object BoxLayout {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
