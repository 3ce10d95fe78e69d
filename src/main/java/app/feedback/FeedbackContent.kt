/*
 * Lays out the feedback screen with a Scaffold. The top bar holds a title and a back button that
 * sends BackClicked. The body comes from ComposeLambda kind 4 over the state.
 */
package app.feedback

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.ComposeLambda
import app.ui3.BackButton

/** The feedback form: back, then the reasons, the text box and Send. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackContent(state: FeedbackState, modifier: Modifier = Modifier) {
    // Kept across recompositions under its fixed key, and tracked so that a changed state reaches
    // the body.
    val body = rememberComposableLambda(1813394004, true, ComposeLambda(state, 4))
    // The body is given the Scaffold's padding, so its content starts below the top bar.
    Scaffold(
        modifier,
        topBar = { TopAppBar({ Text(stringResource(2131689865)) }, navigationIcon = { BackButton { state.eventSink(BackClicked) } }) },
    ) { padding: PaddingValues -> body.invoke(padding, currentComposer, 0) }
}
