/*
 * Jumps the value straight to 0.6, then suspends while it animates back up to 1 over 500 ms with
 * fast-out-slow-in easing.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun PulseAnimation(animatable: Animatable<Float, AnimationVector1D>) { animatable.snapTo(0.6f)
   animatable.animateTo(
    targetValue = 1f,
    animationSpec = tween(500, easing = FastOutSlowInEasing)
) }
