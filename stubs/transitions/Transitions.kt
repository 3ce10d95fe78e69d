// Stand-in for Compose animation / Circuit foundation transition internals under the names the
// merged code uses; `Transition` is the real androidx.compose.animation.core.Transition.
package transitions

import kotlinx.coroutines.CoroutineScope

typealias Transition<S> = androidx.compose.animation.core.Transition<S>

/** A transition that can be driven, and the scope it runs in. */
class SeekableTransitionState<S>(val scope: CoroutineScope, var transition: Transition<S>?)

/** One run of a transition from [initial] to [target]'s state. */
class TransitionRequest<S>(
    val from: S?,
    val initial: S,
    val state: SeekableTransitionState<S>,
    val target: Transition<S>,
)

object TransitionRunner {
    fun <S> runTransition(scope: CoroutineScope, request: TransitionRequest<S>) {
        request.state.transition = request.target
    }
}
