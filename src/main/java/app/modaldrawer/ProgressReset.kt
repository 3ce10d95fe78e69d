/*
 * Snaps the progress Animatable to 0 only when the state is DisconnectedState and leaves it
 * unchanged for any other state, so disconnecting resets progress at once, with no animation.
 */
package app.modaldrawer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.vpn2.BaseState
import app.vpn2.DisconnectedState
import kotlinx.coroutines.CoroutineScope

class ProgressReset(
    val state: BaseState,
    val progress: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state == DisconnectedState) {
            progress.snapTo(0.0f)
        }
    }
}
