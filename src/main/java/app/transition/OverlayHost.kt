/*
 * Shows one overlay at a time: show() takes the mutex, publishes the overlay with its
 * continuation, suspends until something resumes it, then clears the state and unlocks.
 */
package app.transition

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class OverlayHost {
	val mutex = Mutex()
	val overlayState = mutableStateOf<OverlayEntry?>(null)

	suspend fun show(overlay: Overlay<*>): Any? {
		mutex.lock()
		return try {
			suspendCancellableCoroutine { continuation ->
				@Suppress("UNCHECKED_CAST")
				overlayState.value = OverlayEntry(
					overlay = overlay as Overlay<Any>,
					continuation = continuation,
				)
			}
		} finally {
			try {
				overlayState.value = null
			} finally {
				mutex.unlock()
			}
		}
	}
}
