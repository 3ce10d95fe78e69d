/*
 * Presents the feedback form. It remembers the typed text, the picked reason and a visibility
 * flag, and hands both resume handling and event handling to MultiBranchLambda, as kinds 2 and 3,
 * which receive those values.
 */
package app.feedback

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.ui2.MultiBranchLambda
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter

/** The form: the picked reason (a string resource) and the typed text. */
data class FeedbackState(
    val selectedOption: Int?,
    val text: TextFieldState,
    val eventSink: (FeedbackEvent) -> Unit,
) : CircuitUiState

/**
 * The presenter itself is passed into both lambdas, so emailLaunched is state they share across
 * every call to present.
 */
@Suppress("UNCHECKED_CAST")
class FeedbackPresenter(val navigator: Navigator) : Presenter<FeedbackState> {
    /** Set once the mail chooser has been opened; the next resume resets the form. */
    var emailLaunched = false

    @Composable
    override fun present(): FeedbackState {
        val context = LocalContext.current
        val text = remember { TextFieldState() }
        val reason = remember { mutableStateOf<Int?>(null) }
        val visible = remember { mutableStateOf(false) }
        // Kind 2 runs on each resume with the presenter, the text, the reason and the visibility
        // flag. Its result is cast to FeedbackPauseResult, whose pause and dispose step does
        // nothing.
        LifecycleResumeEffect(Unit) { MultiBranchLambda(this@FeedbackPresenter, text, reason, visible, 2)(this) as FeedbackPauseResult }
        // Inside remember's block, this is the presenter. The sink is rebuilt only when the
        // context changes.
        val sink = remember(context) { MultiBranchLambda(this, context, text, reason, 3) }
        // Reading reason.value here means a newly picked reason recomposes the form.
        return FeedbackState(reason.value, text, sink as (FeedbackEvent) -> Unit)
    }
}
