package app.ui2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import q.A_2
import R.a
import R.b

object ProgressIndicatorDefaults {
    val DefaultStyle = IndicatorStyle("Filled", 0.5.toFloat())
    val DefaultStrokeWidth = 12.dp
    val DefaultGap = 2.dp
    /**
     * Runs an 800 ms tween that reverses direction each cycle and repeats forever.
     */
    val DefaultAnimationSpec = infiniteRepeatable(tween<Float>(800, easing = A_2.b), RepeatMode.Reverse)
    @Composable
    fun Indicator(
        trackPos: TrackPosition,
        originOffset: Color = R.B_2.a.current.b,
        size: Color = R.B_2.a.current.a,
        animationSpec: ProgressAnimationSpec? = null,
        color: Color = R.B_2.a.current.a,
    ): PointMarkerStyle
    {
        // The state is set after construction, so every marker built here carries trackPos.
        return PointMarkerStyle(DefaultStyle, originOffset, size, DefaultStrokeWidth, animationSpec, DefaultGap, color).also {
            it.state = trackPos
        }
    }
}
