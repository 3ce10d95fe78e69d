// Stand-in for okio's AsyncTimeout, whose queue (head, lock, condition, idle timeout) and node fields
// (next, timeoutAt, state) are private in okio: only the members the watchdog queue in
// profileinstaller.ProfileInstallerHelper uses. Deadlines come from okio's Timeout.
package io

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import okio.Timeout

open class AsyncTimeout : Timeout() {
    @JvmField var next: AsyncTimeout? = null
    @JvmField var timeoutAt = 0L
    @JvmField var state = 0

    /** Called on the watchdog thread when this node's time is up. */
    protected open fun timedOut() {}

    internal fun fire() = timedOut()

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val condition: Condition = lock.newCondition()
        @JvmField var head: AsyncTimeout? = null
        @JvmField val idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60)
        @JvmField val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}
