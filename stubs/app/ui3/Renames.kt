// Renamed-name adapter, not outside code: Material3 pieces (Text, Divider, ModalDrawerSheet) and
// theme locals under readable names in app.ui3, called with an explicit composer,
// change flags and `$default` mask (a set bit leaves that argument at its default); colours are
// packed in a Long.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.layout.DrawerInsets
import V.compose
import V.scoped

typealias ColorScheme = material.PackedColors

object ColorLocals {
    val LocalColors = material.ColorLocals.LocalColors
    val LocalColorScheme = material.ColorLocals.LocalColors
}

typealias ShapeLocals = material.ShapeLocals

/** The theme's text styles; [LocalTypography] follows MaterialTheme's typography where it is read. */
class TypographyProvider(typography: Typography) {
    val headlineMedium = typography.headlineMedium
    val titleSmall = typography.titleSmall
    val labelLarge = typography.labelLarge
    val labelMedium = typography.labelMedium

    companion object {
        val LocalTypography = compositionLocalWithComputedDefaultOf { TypographyProvider(androidx.compose.material3.LocalTypography.currentValue) }
    }
}

object TypographyLocals {
    val LocalTypography = TypographyProvider.LocalTypography
}

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/**
 * Material3's Text (real mask bits: 2 color, 3 font size, 7 letter spacing, 9 alignment, 10 line height, 11 overflow, 12 soft wrap, 13 max lines, 14 min lines, 16 style).
 * The colour is a Color or a packed Long.
 */
object Text {
    fun draw(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // Font style, weight, family, text decoration and the layout callback are not taken here,
        // so they always stay at Material3's defaults; a null style also falls back to
        // LocalTextStyle, as if its default bit were set.
        androidx.compose.material3.Text(
            text,
            modifier ?: Modifier,
            color = if (mask.isDefault(2)) Color.Unspecified else if (color is Color) color else Color((color as Long).toULong()),
            fontSize = if (mask.isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize),
            letterSpacing = if (mask.isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textAlign = if (mask.isDefault(9)) null else textAlign,
            lineHeight = if (mask.isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (mask.isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = mask.isDefault(12) || softWrap,
            maxLines = if (mask.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.isDefault(14)) 1 else minLines,
            style = if (mask.isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }

    operator fun invoke(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, mask: Int,
    ) = draw(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, mask)
}

object Divider {
    fun draw(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // Any mask other than 7 passes the thickness and colour exactly as given, even where their
        // default bits are set, whereas Material3 would use DividerDefaults' thickness and colour
        // for a set bit.
        if (mask == 7) HorizontalDivider() else HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }
}

/** Material3's ModalDrawerSheet, with its arguments in the order the drawer code passes them. */
object ModalDrawer {
    @Suppress("UNCHECKED_CAST")
    fun draw(
        tonalElevation: Int, changed: Int, containerColor: Long, contentColor: Long, composer: Composer, content: Any,
        modifier: Modifier, shape: Shape, insets: Any,
    ) = composer.compose {
        val container = Color(containerColor.toULong())
        ModalDrawerSheet(
            modifier = modifier,
            drawerShape = shape,
            drawerContainerColor = container,
            drawerContentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            drawerTonalElevation = tonalElevation.dp,
            windowInsets = if (insets is DrawerInsets) DrawerDefaults.windowInsets else insets as WindowInsets,
            content = content.scoped(),
        )
    }
}
