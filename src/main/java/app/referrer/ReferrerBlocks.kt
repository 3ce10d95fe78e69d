package app.referrer

import app.auth.ReferrerFetchJob
import app.auth.UserRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The users who joined with this user's link. */
class LoadReferralsBlock(private val repository: UserRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ReferrerFetchJob(repository)()
}

/** Reads the referrals again (Retry). */
class RefreshBlock(private val repository: UserRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ReferrerFetchJob(repository)()
}

/** Whether this install came with an inviter's code: the first milestone page is shown then. */
class CheckReferrerBlock(private val repository: UserRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.settings.data.first().referrer != null
}
