/*
 * Builds the app's Material theme from two fixed colour schemes and provides the default
 * Dimensions to the content. AppTheme picks the dark scheme or the light scheme from darkTheme, or
 * from the system setting when darkTheme is null. It wraps content in the dimensions provider
 * first and in MaterialTheme inside that, so both appDimensions() and MaterialTheme.colorScheme
 * resolve within it.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.theme.Dimensions
import app.theme.LocalDimensions

/**
 * Colour roles not named here keep the defaults of lightColorScheme.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF1A5FB4),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFD6E3FF),
    onPrimaryContainer = Color(0xFF001B3E),
    secondaryContainer = Color(0xFFDAE2F9),
    tertiary = Color(0xFF6B5778),
    background = Color(0xFFF8F9FF),
    onBackground = Color(0xFF191C20),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xFF191C20),
    surfaceVariant = Color(0xFFE0E2EC),
    onSurfaceVariant = Color(0xFF44474E),
    outline = Color(0xFF74777F),
    outlineVariant = Color(0xFFC4C6D0),
)

/**
 * Colour roles not named here keep the defaults of darkColorScheme.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFFA9C7FF),
    onPrimary = Color(0xFF003063),
    primaryContainer = Color(0xFF00468C),
    onPrimaryContainer = Color(0xFFD6E3FF),
    secondaryContainer = Color(0xFF3E4759),
    tertiary = Color(0xFFD7BEE4),
    background = Color(0xFF111318),
    onBackground = Color(0xFFE1E2E9),
    surface = Color(0xFF1D2024),
    onSurface = Color(0xFFE1E2E9),
    surfaceVariant = Color(0xFF44474E),
    onSurfaceVariant = Color(0xFFC4C6D0),
    outline = Color(0xFF8E9099),
    outlineVariant = Color(0xFF44474E),
)

/** The app's Material theme and dimensions; a null [darkTheme] follows the system setting. */
@Composable
fun AppTheme(darkTheme: Boolean?, content: @Composable () -> Unit) {
    val dark = darkTheme ?: isSystemInDarkTheme()
    // Provides the same default values that LocalDimensions falls back to, so screens get
    // identical dimensions whether or not they sit inside AppTheme.
    CompositionLocalProvider(LocalDimensions provides Dimensions()) {
        MaterialTheme(colorScheme = if (dark) DarkColors else LightColors, content = content)
    }
}
