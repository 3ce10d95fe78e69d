// Renamed-name adapter, not outside code: kotlinx.coroutines' Flow.first under the name the
// release build gave it.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowCollectors {
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()
}
