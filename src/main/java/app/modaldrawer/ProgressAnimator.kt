/*
 * Drives the progress Animatable from a 0 to 1 target: zero jumps straight to 0 with no animation,
 * and any other value animates to target times 100 over 2000 ms.
 */
package app.modaldrawer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ProgressAnimator(
    val target: Float,
    val progress: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (target == 0.0f) {
            progress.snapTo(0.0f)
        } else {
            progress.animateTo(target * 100, tween(2000))
        }
    }
}
