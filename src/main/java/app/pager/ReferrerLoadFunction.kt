/*
 * Coroutine body that picks the starting referrer page from the user's referrals. It loads the
 * referral list on the repository's io dispatcher. When there are referrals, it moves the shared
 * page index past each milestone reached. Otherwise it runs CheckReferrerBlock and moves to page 1
 * when that yields true. In both cases the final index is copied to
 * ReferrerPageStore.savedPageIndex. label records which suspension point to resume at.
 */
package app.pager

import coroutines.Builders
import coroutines.Results
import androidx.compose.runtime.MutableIntState
import app.referrer.CheckReferrerBlock
import app.referrer.LoadReferralsBlock
import app.auth.UserRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ReferrerLoadFunction(
    private val presenter: ReferrerScreenFactory,
    private val pageIndexState: MutableIntState,
    continuation: Continuation<Any?>?,
) : l8.i(2, continuation), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(o: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        return ReferrerLoadFunction(presenter, pageIndexState, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as ReferrerLoadFunction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val repository = presenter.dependency as UserRepository
        val suspended = COROUTINE_SUSPENDED
        val step = label
        val pageIndexState = this.pageIndexState
        run checked@{
            // Label 1 resumes with the referral list and falls through to the list check. Label 2
            // resumes with the Boolean and leaves the block for the final check.
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    return@checked
                }
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                label = 1
                result = Builders.withContext(repository.dispatchers.io, LoadReferralsBlock(repository, null), this)
                if (result === suspended) {
                    return suspended
                }
            }
            val referrals = result as List<*>
            if (!referrals.isEmpty()) {
                // Milestones keep the order they have in the shared pages list, and their position
                // in that list sets the target page.
                val items: Iterable<*> = ReferrerPageIndicator.pages.value
                val milestones = ArrayList<MilestoneItem>()
                for (entry in items) {
                    if (entry is MilestoneItem) {
                        milestones.add(entry)
                    }
                }
                // Moves to the page after each milestone the referral count has reached.
                for (index in 0 until milestones.size) {
                    // With milestones needing 1, 3 and 5 and three referrals, the index becomes 2,
                    // then 3, and stays 3. The last milestone reached wins.
                    if (referrals.size >= milestones[index].requiredCount) {
                        pageIndexState.intValue = index + 2
                    }
                }
                // 0 is replaced only when no milestone was reached and the index was still 0.
                if (pageIndexState.intValue == 0) {
                    pageIndexState.intValue = 1
                }
                ReferrerPageStore.savedPageIndex = pageIndexState.intValue
                return Unit
            }
            label = 2
            result = Builders.withContext(repository.dispatchers.io, CheckReferrerBlock(repository, null), this)
            if (result === suspended) {
                return suspended
            }
        }
        if (result as Boolean) {
            pageIndexState.intValue = 1
        }
        ReferrerPageStore.savedPageIndex = pageIndexState.intValue
        return Unit
    }
}
