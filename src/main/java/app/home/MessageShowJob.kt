package app.home

import androidx.compose.runtime.MutableState
import app.message.UiStateHolder

class MessageShowJob(
    private val viewModel: HomeViewModel,
    private val context: UiStateHolder,
    private val message: MutableState<String?>
) {
    suspend operator fun invoke() {
        val msg = message.value
        // A null message means nothing is pending, so nothing is emitted.
        if (msg != null) {
            viewModel.emitMessage(context, msg)
        }
    }
}
