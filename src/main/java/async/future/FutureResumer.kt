/*
 * Blocks on a ListenableFuture and hands its outcome to a coroutine continuation. A cancelled
 * future cancels the continuation, a value resumes it, and a failure resumes it with the failure's
 * cause.
 */
package async.future

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FutureResumer : Runnable {

    private val future: ListenableFuture<*>
    private val continuation: CancellableContinuation<Any?>

    // Both modes wait for the future and resume the continuation the same way.
    constructor(future: ListenableFuture<*>, continuation: CancellableContinuation<Any?>, mode: Int) {
        this.future = future
        this.continuation = continuation
    }

    override fun run() {
        // Checked before get(), because get() on a cancelled future throws CancellationException,
        // which the loop below does not catch.
        if (future.isCancelled) {
            continuation.cancel(null)
            return
        }

        // An interrupt while waiting is remembered and get() is retried. The interrupt flag is set
        // again just before resuming, so the thread still sees it.
        var isInterrupted = false
        while (true) {
            try {
                val result = future.get()
                if (isInterrupted) {
                    Thread.currentThread().interrupt()
                }
                continuation.resume(result)
                break
            } catch (_e: InterruptedException) {
                isInterrupted = true
            } catch (exception: ExecutionException) {
                if (isInterrupted) {
                    Thread.currentThread().interrupt()
                }
                // ExecutionException only wraps the real failure, so the continuation receives the
                // wrapped cause instead.
                continuation.resumeWithException(exception.cause!!)
                break
            }
        }
    }
}
