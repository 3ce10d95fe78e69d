// Stand-ins for Compose Foundation internals that R8 renamed (a lazy layout's scroll-delta
// animation; the served jar keeps them private): only the members the code calls.
package scroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import signin.TaggedWrapper

object VpnStateMonitor {
    // In dp: deltas up to this size are not animated.
    @JvmField
    val threshold = 1f
}

// Animates the owner's delta back to 0, carrying on from the animation already running.
class VpnUiState(val owner: TaggedWrapper, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.value as AnimationState<Float, AnimationVector1D>).animateTo(0f, sequentialAnimation = true)
    }
}

// Animates the owner's delta back to 0 from a new animation.
class OffsetResetJob(val owner: TaggedWrapper, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.value as AnimationState<Float, AnimationVector1D>).animateTo(0f)
    }
}
