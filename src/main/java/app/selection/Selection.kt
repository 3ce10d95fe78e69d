/*
 * Builds the lower part of the feedback form. The reasons are string resource ids, a tap on one
 * becomes ReasonSelected, and the text field and Send button are drawn from FeedbackState. Every
 * user action goes out through state.eventSink, and nothing here changes the state.
 */
package app.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback.FeedbackState
import app.feedback.ReasonSelected
import app.feedback.SendClicked
import app.ui3.InputField
import V.composable
import V.compose

/** The reasons one can give, by string resource. */
object SelectionOptions {
    /**
     * Held in a lazy, so the list is built on the first read of value and reused after that.
     */
    val options = lazy { listOf(2131689547, 2131689895, 2131689864, 2131689552, 2131689742) }
}

/** A tap on a reason picks it. */
class SelectOptionAction(private val state: FeedbackState, private val selected: Boolean, private val option: Int) : () -> Unit {
    /**
     * The event carries the reason's resource id, not its position in the list.
     */
    override fun invoke() = state.eventSink(ReasonSelected(option))
}

/** Kind 1: the text box and Send, under the reasons (in compiled form); Send waits for a reason. */
class SelectionContentLambda(private val state: FeedbackState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.End) {
            InputField(MaterialTheme.colorScheme.onSurface.value.toLong(), state.text, true, stringResource(2131689881)).composable()()
            // Send stays disabled while selectedOption is null, so SendClicked can be sent only
            // after a reason has been picked.
            Button(onClick = { state.eventSink(SendClicked) }, enabled = state.selectedOption != null, modifier = Modifier.testTag("send")) {
                Text(stringResource(2131689865))
            }
        }
    }
}
