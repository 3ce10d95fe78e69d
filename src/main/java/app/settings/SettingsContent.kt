/*
 * Lays out the settings screen in a Scaffold with a titled top bar and a back control. The back
 * control sends BackClicked from app.protocol, the same object SettingsPresenter checks before it
 * pops. The body lambda gets the state and its plan, and the JvmName names the file's JVM class
 * SettingsScreen.
 */
@file:JvmName("SettingsScreen")

package app.settings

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
import app.home.ScreenContent2
import app.home.ToolbarComposable
import app.protocol.BackClicked
import com.quanerix.world.vpn.global.R

/** The settings rows, the subscription row for subscribers only, under a top bar with the back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsContent(state: SettingsState, modifier: Modifier = Modifier) {
    val body = rememberComposableLambda(1609365435, true, ScreenContent2(state, state.plan))
    val back = rememberComposableLambda(1609365436, true, ToolbarComposable({ state.eventSink(BackClicked) }, 4, 0))
    // The Scaffold's inner padding is passed to the body, so the rows start below the top bar.
    Scaffold(modifier, topBar = { TopAppBar({ Text(stringResource(R.string.drawer_settings)) }, navigationIcon = { back.invoke(currentComposer, 0) }) }) { padding: PaddingValues ->
        body.invoke(padding, currentComposer, 0)
    }
}
