/*
 * Places the split-tunnelling list under a top bar whose back button sends SplitTunnelingBack,
 * which SplitTunnelingPresenter answers by popping the navigator. The body is a remembered
 * composable lambda built from the state.
 */
package app.splittunneling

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
import com.quanerix.world.vpn.global.R

/** The installed apps, each with the switch that keeps it out of the tunnel. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SplitTunnelingContent(state: SplitTunnelingState, modifier: Modifier = Modifier) {
    val body = rememberComposableLambda(1573248001, true, ComposeLambda(state, 10))
    // The body receives the Scaffold's inner padding, so the list is not drawn under the top bar.
    Scaffold(
        modifier,
        topBar = { TopAppBar({ Text(stringResource(R.string.settings_split_tunneling)) }, navigationIcon = { BackButton { state.eventSink(SplitTunnelingBack) } }) },
    ) { padding: PaddingValues -> body.invoke(padding, currentComposer, 0) }
}
