// Renamed-name adapter, not outside code: Material3's colour scheme, shapes and minimum touch size
// read under the readable names of app/ui3/ComponentsKt.kt, where colours are packed in a Long
// (Color.value).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color

val Color.packed: Long get() = value.toLong()

/** The current Material colour scheme with its colours packed. */
class PackedColors(val scheme: ColorScheme) {
    val primary get() = scheme.primary.packed
    val onPrimary get() = scheme.onPrimary.packed
    val primaryContainer get() = scheme.primaryContainer.packed
    val background get() = scheme.background.packed
    val onBackground get() = scheme.onBackground.packed
    val onSurface get() = scheme.onSurface.packed
    val onSurfaceVariant get() = scheme.onSurfaceVariant.packed
    val surfaceVariant get() = scheme.surfaceVariant.packed
    val inverseSurface get() = scheme.inverseSurface.packed
    val inverseOnSurface get() = scheme.inverseOnSurface.packed
    val outline get() = scheme.outline.packed
    val outlineVariant get() = scheme.outlineVariant.packed

    /** Default top bar colours built from the tokens; kept for this reading of the scheme. */
    var cachedTopBarColors: TopBarColors? = null
}

object ColorLocals {
    /** Follows MaterialTheme's colour scheme where it is read. */
    val LocalColors = compositionLocalWithComputedDefaultOf { PackedColors(LocalColorScheme.currentValue) }

    /** The colour of the token with this ordinal in [scheme]. */
    fun fromToken(scheme: PackedColors, token: Int): Long = scheme.scheme.fromToken(ColorSchemeKeyTokens.entries[token]).packed

    @OptIn(InternalComposeApi::class)
    fun tokenColor(token: Int, composer: Composer): Long = fromToken(composer.consume(LocalColors), token)
}

object ShapeLocals {
    val LocalShapes = androidx.compose.material3.LocalShapes
}

object SizeLocals {
    val LocalMinimumSize = LocalMinimumInteractiveComponentSize
}
