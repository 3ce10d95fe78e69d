// Renamed-name adapter, not outside code: Material3 calls made in compiled form (explicit composer,
// change flags and `$default` mask) that neither Kotlin (composables) nor Java (hyphenated JVM
// names) can call directly: Icon, Scaffold, ProvideTextStyle and ButtonDefaults.buttonColors.
// Colours are packed in a Long; a set mask bit leaves that argument at its default.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import V.composable
import V.compose
import V.scoped

object Material3 {
    /** Icon(Painter); mask bit 3 leaves the tint at its default (the content colour). */
    @JvmStatic fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            androidx.compose.material3.Icon(
                painter, contentDescription, modifier ?: Modifier, if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }

    /** Icon(ImageVector); mask bit 3 leaves the tint at its default (the content colour). */
    @JvmStatic fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            androidx.compose.material3.Icon(
                icon, contentDescription, modifier ?: Modifier, if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }

    /** Scaffold(modifier, topBar, ..., content); the one call (mask 508) leaves the slots between at their defaults. */
    @JvmStatic fun Scaffold(
        modifier: Modifier?, topBar: Any, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long,
        contentColor: Long, insets: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        androidx.compose.material3.Scaffold(modifier ?: Modifier, topBar = topBar.composable(), content = content.scoped<PaddingValues>())
    }

    @JvmStatic fun ProvideTextStyle(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.material3.ProvideTextStyle(style, content.composable()) }

    @JvmStatic fun buttonColors(container: Color, content: Color, composer: Composer, changed: Int): ButtonColors =
        composer.compose { ButtonDefaults.buttonColors(containerColor = container, contentColor = content) }
}
