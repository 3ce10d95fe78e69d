package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only when visible, starts the fade and the scale-down in parallel in the receiver scope, waits,
 * then calls onFinished.
 */
internal suspend fun CoroutineScope.TransitionCoordinator(
    onFinished: () -> Unit,
    visibleState: MutableState<Boolean>,
    enterAnimatable: Animatable<Float, AnimationVector1D>,
    exitAnimatable: Animatable<Float, AnimationVector1D>,
) { if (visibleState.value) { launch { FadeOutAnimation(enterAnimatable) }
    launch { ScaleDownAnimation(exitAnimatable) }
    // Matches the 350 ms scale-down, so onFinished runs after both animations' set durations.
    delay(350)
    onFinished() } }
