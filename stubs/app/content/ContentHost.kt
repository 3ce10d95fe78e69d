// Renamed-name adapter, not outside code: what Circuit's navigable content hands each back-stack
// record (its Circuit, navigator and unavailable-screen content) and the record's screen host,
// a keyed CircuitContent.
package app.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.Screen

class ContentHost(
    val config: Circuit,
    val decoration: Navigator,
    val unavailableContent: @Composable (Screen, Modifier) -> Unit,
)

@Composable
fun ScreenHost(
    screen: Screen,
    config: Circuit,
    modifier: Modifier?,
    navigator: Navigator,
    unavailableContent: @Composable (Screen, Modifier) -> Unit,
    key: Any?,
) = key(key) { CircuitContent(screen, navigator, modifier ?: Modifier, config, unavailableContent) }
