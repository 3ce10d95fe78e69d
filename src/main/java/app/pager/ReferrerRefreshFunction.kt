/*
 * Coroutine body that runs RefreshBlock on the io dispatcher of the presenter's UserRepository and
 * completes with Unit, dropping the block's result. Label 0 starts the work and label 1 handles
 * the resume. Any other label throws.
 */
package app.pager

import coroutines.Builders
import coroutines.Results
import app.referrer.RefreshBlock
import app.auth.UserRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ReferrerRefreshFunction(
    private val presenter: ReferrerScreenFactory,
    continuation: Continuation<Any?>?,
) : l8.i(2, continuation), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(o: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        return ReferrerRefreshFunction(presenter, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as ReferrerRefreshFunction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val unit = Unit
        // Resuming at label 1 only rethrows a failure from the block, if there is one, and then
        // returns Unit.
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(o)
            return unit
        }
        Results.throwOnFailure(o)
        // The presenter must be built with a UserRepository, or this cast throws.
        val repository = presenter.dependency as UserRepository
        label = 1
        val result = Builders.withContext(repository.dispatchers.io, RefreshBlock(repository, null), this)
        // This is the same as result === suspended. Any completed result is replaced by Unit.
        if ((if (result !== suspended) unit else result) === suspended) {
            return suspended
        }
        return unit
    }
}
