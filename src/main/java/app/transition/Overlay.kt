package app.transition

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Something shown over the screen until it finishes with a [Result]. */
interface Overlay<Result>

/** The overlay being shown, and its caller waiting in [OverlayHost.show] for the result. */
class OverlayEntry(val overlay: Overlay<Any>, val continuation: Continuation<Any?>) {
    fun finish(result: Any?) = continuation.resume(result)
}
