/*
 * Lays out the language screen: a Scaffold whose top bar holds the title and a back button, and
 * whose body receives the scaffold's padding.
 */
package app.language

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
import app.protocol.BackClicked
import com.quanerix.world.vpn.global.R

/** The languages with their radios, under a top bar with the back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageContent(state: LanguageState, modifier: Modifier = Modifier) {
    // Both lambdas are remembered under fixed keys, so recomposition reuses the same instances
    // rather than building new ones.
    val body = rememberComposableLambda(-113167010, true, ComposeLambda(state, 5))
    val back = rememberComposableLambda(-113167011, true, ToolbarComposable({ state.eventSink(BackClicked) }, 6, 0))
    // The back button sends BackClicked, which LanguagePresenter answers by popping the screen.
    Scaffold(modifier, topBar = { TopAppBar({ Text(stringResource(R.string.settings_language)) }, navigationIcon = { back.invoke(currentComposer, 0) }) }) { padding: PaddingValues ->
        body.invoke(padding, currentComposer, 0)
    }
}
