/*
 * Builds a request from this state's current value and the seekable state's transition, then runs
 * it in that state's scope; it returns early when the transition is null.
 */
package app.transition

import androidx.compose.runtime.State
import transitions.SeekableTransitionState
import transitions.TransitionRequest
import transitions.TransitionRunner

internal suspend fun State<TransitionTarget>.transitionStateCollect(
	transitionState: SeekableTransitionState<TransitionTarget>,
) {
	val current = value
	val target = transitionState.transition ?: return
	TransitionRunner.runTransition(transitionState.scope, TransitionRequest(null, current, transitionState, target))
}
