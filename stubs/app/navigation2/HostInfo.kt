// Stand-in for Circuit foundation internals (NavigableCircuitContent of a newer version than the
// served 0.19.1): the host's defaults and its stack, only the members the merged code calls.
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.runtime.ComposableContent
import com.slack.circuit.runtime.Navigator
import kotlinx.collections.immutable.ImmutableMap
import nav.backstack.BackStack
import nav.backstack.Record
import nav.backstack.RecordRegistry
import nav.backstack.SaveRegistry

class HostInfo(val defaultSaveRegistry: SaveRegistry, val defaultContent: ComposableContent)

val LocalHostInfo = staticCompositionLocalOf<HostInfo?> { null }

/** Shows the top record of [backStack]. */
@Composable
fun NavigableStack(
    backStack: BackStack,
    saveRegistry: SaveRegistry,
    modifier: Modifier,
    navigator: Navigator,
    hostInfo: HostInfo,
    content: ComposableContent,
    contentInfo: ImmutableMap<Record, RecordRegistry>,
) {
    backStack.firstOrNull()?.let { content.Content(it) }
}
