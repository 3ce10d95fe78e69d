// Renamed-name adapter (not a stand-in): kotlinx.coroutines' Flow.first as the release build calls
// it, with the continuation passed by hand.
@file:Suppress("ClassName")

package M8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object m_2 {
    fun j(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? {
        suspend { flow.first() }.startCoroutine(continuation)
        return COROUTINE_SUSPENDED
    }
}
