/*
 * Holds default marker settings and a composable factory that builds a PointMarkerStyle from them.
 * Its colors come from the MaterialTheme color scheme unless the caller gives them. The factory
 * also tags each result with the TrackPosition it is given.
 */
package app.ui2

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressIndicatorDefaults {
    val DefaultStyle = IndicatorStyle("Filled", 0.5f)
    val DefaultPointRadius = 12.dp
    val DefaultStrokeWidth = 2.dp
    /**
     * Runs one 800 ms tween with FastOutLinearInEasing forever, and reverses direction on each
     * repeat so the value goes forward and then back.
     */
    val DefaultAnimationSpec = infiniteRepeatable(tween<Float>(800, easing = FastOutLinearInEasing), RepeatMode.Reverse)
    @Composable
    fun Indicator(
        trackPos: TrackPosition,
        pointColor: Color = MaterialTheme.colorScheme.onPrimary,
        fillColor: Color = MaterialTheme.colorScheme.primary,
        animation: ProgressAnimationSpec? = null,
        strokeColor: Color = MaterialTheme.colorScheme.primary,
    ): PointMarkerStyle
    {
        // animation defaults to null and is passed through as given, so DefaultAnimationSpec is
        // not applied here. state is assigned after construction.
        return PointMarkerStyle(DefaultStyle, pointColor, fillColor, DefaultPointRadius, animation, DefaultStrokeWidth, strokeColor).also {
            it.state = trackPos
        }
    }
}
