package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.theme.AppTheme

/** The screens' spacing in dp, from the theme's dimensions. */
class Spacing(val screenHorizontal: Float, val itemGap: Float, val sectionGap: Float, val edgePadding: Float)

object LocalSpacing {
    fun get(composer: Composer): Spacing = AppTheme.dimensions(composer).let {
        Spacing(it.horizontalPadding.value, it.itemSpacing.value, it.large.value, it.medium.value)
    }
}

object ThemeValues {
    /** The accent of titles that sell the premium plan. */
    val titleAccent: Color get() = AppColors.accent
}
