/*
 * Emits the current value of a Compose string state as a message, and does nothing while that
 * value is null. The class also implements a suspending function of CoroutineScope, so it can be
 * passed straight to a launch or effect. That entry point ignores the scope and delegates to the
 * plain invoke.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.message.UiStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MessageShowJob(
    private val viewModel: HomeViewModel,
    private val uiState: UiStateHolder,
    private val message: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled message effect launches, with its (unused) continuation. */
    constructor(viewModel: HomeViewModel, uiState: UiStateHolder, message: MutableState<String?>, continuation: Continuation<*>?) :
        this(viewModel, uiState, message)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The value is read once, so a later change to the state does not affect this emission.
        val msg = message.value
        if (msg != null) {
            viewModel.emitMessage(uiState, msg)
        }
    }
}
