/*
 * Gives a visibility scope value semantics: equality, hash code and text all derive from the
 * wrapped transition alone, so two scopes over one transition compare equal and hash alike.
 */
package app.transition

import transitions.Transition
import visibility.AnimatedVisibilityScope

/** An implementation of [AnimatedVisibilityScope] wrapping a [Transition]. */
class SimpleAnimatedVisibilityScope(
	val transition: Transition<*>,
) : AnimatedVisibilityScope {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SimpleAnimatedVisibilityScope) return false
		if (transition != other.transition) return false

		return true
	}

	override fun hashCode(): Int {
		return transition.hashCode()
	}

	override fun toString(): String {
		return "SimpleAnimatedVisibilityScope(transition=$transition)"
	}
}
