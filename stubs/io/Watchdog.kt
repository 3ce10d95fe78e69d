// Stand-in for okio's AsyncTimeout.Watchdog (private in okio): a daemon thread that fires each node
// as it times out, and ends once the queue has stayed empty for the idle timeout.
package io

import kotlin.concurrent.withLock
import profileinstaller.ProfileInstallerHelper

class Watchdog : Thread("Okio Watchdog") {
    init {
        isDaemon = true
    }

    override fun run() {
        while (true) {
            val timedOut = try {
                AsyncTimeout.lock.withLock {
                    val node = ProfileInstallerHelper.awaitTimeout()
                    if (node === AsyncTimeout.head) {
                        AsyncTimeout.head = null
                        return
                    }
                    node
                }
            } catch (_: InterruptedException) {
                null
            }
            timedOut?.fire()
        }
    }
}
