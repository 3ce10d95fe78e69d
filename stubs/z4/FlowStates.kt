// Renamed-name adapter, not outside code: collectAsState of a StateFlow in compiled form (with the
// composer passed in), under the readable holder name `FlowStateCollector`.
@file:Suppress("ClassName")

package z4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import V.compose

object FlowStateCollector {
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.compose { flow.collectAsState() }
}
