/*
 * Suspends while animating the given value down to 0 with a 200 ms tween.
 */
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun FadeOutAnimation(animatable: Animatable<Float, AnimationVector1D>) { animatable.animateTo( targetValue = 0f, animationSpec = tween(200) ) }
