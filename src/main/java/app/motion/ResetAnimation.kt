/*
 * Suspends while animating the value to the top edge of the given target's bounds, over 500 ms
 * with fast-out-slow-in easing.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun ResetAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    target: GuideTarget
) {
    val targetValue = target.bounds.top
    animatable.animateTo(
        targetValue = targetValue,
        animationSpec = tween(500, easing = FastOutSlowInEasing)
    )
}
