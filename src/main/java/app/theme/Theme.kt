package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerix.world.vpn.global.R

/** Colours outside the Material colour scheme: [accent] marks premium and highlighted items. */
object AppColors {
    val accent = Color(0xFFFFB300)
}

/** The spacings and sizes the screens share, provided by `app.ui.theme.AppTheme`. */
@Immutable
class Dimensions(
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val contentPadding: PaddingValues = PaddingValues(16.dp),
    val screenPadding: Dp = 20.dp,
    val horizontalPadding: Dp = 16.dp,
    val iconSize: Dp = 24.dp,
    val itemSpacing: Dp = 12.dp,
)

val LocalDimensions = staticCompositionLocalOf { Dimensions() }

@Composable
fun appDimensions(): Dimensions = LocalDimensions.current

/** The dimensions as compiled code reads them, with the composer passed in. */
object AppTheme {
    @OptIn(InternalComposeApi::class)
    fun dimensions(composer: Composer): Dimensions = composer.consume(LocalDimensions)
}

/** The app's font (its digits show the session figures). */
val appFontFamily = FontFamily(Font(R.font.app_font))

/** Switch colours: the thumb and border follow the primary colour when checked, the outline when not. */
@Composable
fun switchColors(): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = MaterialTheme.colorScheme.onPrimary,
    checkedTrackColor = MaterialTheme.colorScheme.primary,
    checkedBorderColor = MaterialTheme.colorScheme.primary,
    uncheckedThumbColor = MaterialTheme.colorScheme.outline,
    uncheckedTrackColor = MaterialTheme.colorScheme.surfaceVariant,
    uncheckedBorderColor = MaterialTheme.colorScheme.outline,
)
