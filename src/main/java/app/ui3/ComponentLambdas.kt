package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import V.composable
import V.compose

// The composable bodies that ComponentsKt.kt hands to Material components.

// The two row bodies below are objects rather than composable lambdas: a composable lambda wrapped
// in another one reads as a function of two arguments and cannot take the row scope.

/** Default trailing part of a badged button: a chevron. */
object TrailingChevron : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        composer.compose { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
}

/** The loading indicator's spinner, in the content colour. */
val ProgressSpinner: @Composable () -> Unit = { CircularProgressIndicator(color = LocalContentColor.current) }

/** A top bar without actions. */
object EmptyActions : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {}
}

/** Inside the animated square of AnimatedBorder: a check mark in [color] while [enabled]. */
fun BorderContent(color: Long, enabled: Boolean): @Composable () -> Unit = {
    if (enabled) Icon(Icons.Filled.Check, null, tint = Color(color.toULong()))
}

/** Inside AnimatedOutline's filled square: a check mark in the content colour while [enabled]. */
fun OutlineContent(enabled: Boolean): @Composable () -> Unit = {
    if (enabled) Icon(Icons.Filled.Check, null)
}

/** A top bar's navigation icon: [navigationIcon] when there is one. */
fun NavigationIconContent(navigationIcon: Any?, kind: Int): @Composable () -> Unit = {
    navigationIcon?.composable()?.invoke()
}

/** HorizontalDivider's bar: [length] dp long and 2 dp thick, in the surface colour around it. */
fun DividerContent(length: Float): @Composable () -> Unit = {
    Spacer(Modifier.size(length.dp, 2.dp))
}

/** Draws the content, then paints [brush] over what it drew. */
fun BrushDrawer(brush: Brush, kind: Int): ContentDrawScope.() -> Unit = {
    drawContent()
    drawRect(brush, blendMode = BlendMode.SrcAtop)
}
