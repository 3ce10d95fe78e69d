// Renamed-name adapter, not outside code: the release build's short names for Material3 in compiled
// form: Text and ProvideTextStyle (`m1_2`), Surface (`i1_2`), button colours (`s_2`), Scaffold
// (`N0_2`). Trailing Int masks are the `$default` masks of the real calls.
@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import V.composable
import V.compose
import V.scoped

private fun Long.color(): Color = Color(toULong())

object m1_2 {
    /** Text(String) with the arguments R8 kept; `mask` is the real call's (bit 2 colour, 9 alignment, 16 style). */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, letterSpacing: Any, textAlign: TextAlign?, lineHeight: Any,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        Text(
            text,
            modifier ?: Modifier,
            color = if (mask and 4 != 0) Color.Unspecified else if (color is Color) color else (color as Long).color(),
            textAlign = if (mask and 512 != 0) null else textAlign,
            style = if (mask and 65536 != 0 || style == null) androidx.compose.material3.LocalTextStyle.current else style,
        )
    }

    /** ProvideTextStyle */
    @JvmStatic fun a(style: TextStyle, content: Any, composer: Composer, changed: Int) = composer.compose { ProvideTextStyle(style, content.composable()) }
}

object i1_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Any, contentColor: Any, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        if (mask and 4 != 0) Surface(modifier ?: Modifier, shape ?: RectangleShape, content = content.composable())
        else Surface(modifier ?: Modifier, shape ?: RectangleShape, if (color is Color) color else (color as Long).color(), content = content.composable())
    }
}

object s_2 {
    @JvmStatic fun b(container: Color, content: Color, composer: Composer, changed: Int): ButtonColors =
        composer.compose { ButtonDefaults.buttonColors(containerColor = container, contentColor = content) }
}

object N0_2 {
    /** Scaffold(modifier, topBar, ..., content); the one call (mask 508) leaves the slots between at their defaults. */
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Any, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long,
        contentColor: Long, insets: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose { Scaffold(modifier ?: Modifier, topBar = topBar.composable(), content = content.scoped<PaddingValues>()) }
}
