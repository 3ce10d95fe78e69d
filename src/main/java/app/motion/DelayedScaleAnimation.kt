/*
 * Waits a whole number of seconds, then suspends while animating the given value to 1 with the
 * caller's spec.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay

internal suspend fun DelayedScaleAnimation(
    delaySeconds: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>
) {
    // Int times Long gives Long, so 3 seconds becomes 3000 ms without Int overflow.
    val delayMillis = delaySeconds * 1000L
    delay(delayMillis)
    run { animatable.animateTo(targetValue = 1f, animationSpec = animationSpec) }
}
