package app.pager

import J8.H_2
import app.referrer.RefreshBlock
import app.auth.UserRepository

class ReferrerRefreshFunction(
    private val screen: ReferrerScreenFactory,
    continuation: j8.c_2?,
) : l8.i(2, continuation), s8.e_2 {
    var label = 0

    override fun create(o: Any?, continuation: j8.c_2?): j8.c_2 {
        return ReferrerRefreshFunction(screen, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as J8.E_2, o1 as j8.c_2) as ReferrerRefreshFunction).invokeSuspend(e8.s_2.a)
    }

    /**
     * Label 0 starts RefreshBlock on repository.dispatchers.io, and label 1 resumes and finishes.
     * The refresh result is never read.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = k8.a_2.COROUTINE_SUSPENDED
        val step = label
        val unit = e8.s_2.a
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            y2.u_2.Z(o)
            return unit
        }
        y2.u_2.Z(o)
        val repository = screen.dependency as UserRepository
        label = 1
        val result = H_2.C(repository.dispatchers.io, RefreshBlock(repository, null), this)
        // This is the same as result === suspended. Any completed result is replaced by e8.s_2.a.
        if ((if (result !== suspended) unit else result) === suspended) {
            return suspended
        }
        return unit
    }
}
