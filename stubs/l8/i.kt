// Renamed-name adapter, not outside code: the release build's compiled suspend lambdas extend
// Kotlin's SuspendLambda under this short name and override `create` and `invokeSuspend` in their
// compiled form (the resumed value as a plain Any?), which Kotlin source cannot do on the real
// (internal) class. This base runs them the same way: each resumption runs invokeSuspend, and a
// result other than COROUTINE_SUSPENDED (or a failure) resumes the completion.
@file:Suppress("ClassName")

package l8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i(private val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(o: Any?, continuation: Continuation<Any?>?): Continuation<Any?>

    abstract fun invokeSuspend(o: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = result.mapCatching { invokeSuspend(it) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
