// Renamed-name adapter, not outside code: kotlinx.coroutines' withContext as the compiled suspend
// lambdas call it, with an explicit continuation (run from a suspend block, so that the caller
// resumes on its own dispatcher).
@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object Builders {
    @JvmStatic fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
