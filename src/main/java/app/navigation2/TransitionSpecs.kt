/*
 * Builds horizontal screen-change transitions. Forward (1) and backward (-1) versions are built
 * once, on first use, and then shared. Each pairs an enter fade and a slide of a tenth of the
 * width, plus an expand when forward, with a matching exit fade and slide, plus a shrink when
 * forward.
 */
package app.navigation2

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.Alignment

object TransitionSpecs {
    val enterEasing = CubicBezierEasing(0.208333f, 0.82f, 0.25f, 1f)
    val exitEasing = CubicBezierEasing(0.3f, 0f, 1f, 1f)
    private val fadeBase = 50
    private val fadeDuration = 450
    /**
     * By lazy, each transform is built on its first read and the same one is returned afterwards.
     */
    val forwardTransition by lazy { enterExitTransition(1) }
    val backwardTransition by lazy { enterExitTransition(-1) }

    fun enterExitTransition(direction: Int): ContentTransform {
        // Forward: the fade waits 50 ms, then ramps over 83 ms, and content slides in from the
        // right and expands from the start edge. Backward: no wait, it slides from the left, with
        // no expand. At 1080 px wide, the slide starts 108 px from rest.
        val enter = fadeIn(
            animationSpec = tween(83, if (direction > 0) fadeBase else 0, LinearEasing),
        ) + slideInHorizontally(
            animationSpec = tween(
                durationMillis = fadeDuration,
                easing = enterEasing,
            ),
            initialOffsetX = { fullWidth -> if (direction > 0) fullWidth / 10 else -fullWidth / 10 },
        ) + (if (direction > 0) {
            expandHorizontally(
                animationSpec = tween(
                    durationMillis = fadeDuration,
                    easing = enterEasing,
                ),
                expandFrom = if (direction > 0) Alignment.Start else Alignment.End,
            )
        } else {
            EnterTransition.None
        })

        // Forward: the exit fades over 450 ms at once and slides left. Backward: it waits 50 ms,
        // fades over 83 ms and slides right, with no shrink.
        val exit = fadeOut(
            animationSpec = tween(
                if (direction > 0) fadeDuration else 83,
                if (direction > 0) 0 else fadeBase,
                exitEasing,
            ),
        ) + slideOutHorizontally(
            animationSpec = tween(
                durationMillis = fadeDuration,
                easing = enterEasing,
            ),
            targetOffsetX = { fullWidth -> if (direction > 0) -fullWidth / 10 else fullWidth / 10 },
        ) + (if (direction > 0) {
            // Used only when going forward; the leaving content shrinks toward its end edge while
            // it slides away.
            shrinkHorizontally(
                animationSpec = tween(
                    durationMillis = fadeDuration,
                    easing = enterEasing,
                ),
                shrinkTowards = Alignment.End,
            )
        } else {
            ExitTransition.None
        })

        // togetherWith runs the enter and exit transitions at the same time as one content
        // transform.
        return enter togetherWith exit
    }
}
