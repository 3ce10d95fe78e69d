// Renamed-name adapter, not outside code: collectAsState of a StateFlow in compiled form, under the
// release build's holder names (`y_2.s`, readable `FlowStateCollector.collectAsState`).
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

object y_2 {
    @JvmStatic fun <T> s(flow: StateFlow<T>, composer: Composer): State<T> = FlowStateCollector.collectAsState(flow, composer)
}
