/*
 * Hands out threads that all carry the same given name and the daemon flag fixed at construction.
 */
package threading

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(@JvmField val name: String, @JvmField val daemon: Boolean) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, name)
        thread.isDaemon = daemon
        return thread
    }
}
