/*
 * Lays out the protocol screen as a Material 3 Scaffold whose top bar shows the protocol title and
 * a back control. The body is a remembered composable lambda that receives the Scaffold's inner
 * padding.
 */
package app.protocol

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
import app.home.ToolbarComposable
import app.ui.compose.ComposeLambda
import com.quanerix.world.vpn.global.R

/** The protocols with their radios and the note under them, under a top bar with the back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProtocolContent(state: ProtocolState, modifier: Modifier = Modifier) {
    val body = rememberComposableLambda(-2000148578, true, ComposeLambda(state, 7))
    // The back control sends BackClicked through the state's event sink, and SettingsPresenter
    // answers that event by popping the navigator.
    val back = rememberComposableLambda(-2000148579, true, ToolbarComposable({ state.eventSink(BackClicked) }, 5, 0))
    Scaffold(modifier, topBar = { TopAppBar({ Text(stringResource(R.string.settings_protocol)) }, navigationIcon = { back.invoke(currentComposer, 0) }) }) { padding: PaddingValues ->
        body.invoke(padding, currentComposer, 0)
    }
}
