/*
 * Class taking a seekable transition state of any target; declares no members.
 */
package app.transition

import transitions.SeekableTransitionState

class SeekableTransitionGuard(seekableTransitionState: SeekableTransitionState<*>)
