/*
 * Suspends while animating the value from wherever it is down to 0.6, the level PulseAnimation
 * snaps to, over 350 ms.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun ScaleDownAnimation(animatable: Animatable<Float, AnimationVector1D>) { animatable.animateTo(
    targetValue = 0.6f,
    animationSpec = tween(350, easing = FastOutSlowInEasing)
) }
