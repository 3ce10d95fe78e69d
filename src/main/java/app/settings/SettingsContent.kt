@file:JvmName("SettingsScreen")

package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.home.ScreenContent2

/** The settings rows, the subscription row for subscribers only. */
@Composable
fun SettingsContent(state: SettingsState, modifier: Modifier = Modifier) {
    val body = rememberComposableLambda(1609365435, true, ScreenContent2(state, state.plan))
    Scaffold(modifier) { padding: PaddingValues -> body.invoke(padding, currentComposer, 0) }
}
