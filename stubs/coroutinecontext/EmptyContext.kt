// Renamed-name adapter: kotlin's EmptyCoroutineContext.
package coroutinecontext

import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext {
    val INSTANCE = EmptyCoroutineContext
}
