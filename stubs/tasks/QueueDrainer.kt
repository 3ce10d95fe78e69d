// Stand-in for a drain task that R8 merged into app classes (the library is not identified),
// under the name the code uses: only the members the code calls.
package tasks

import java.util.concurrent.BlockingQueue
import java.util.concurrent.Callable

// Waits for the next item of the queue and hands it on.
class QueueDrainer(val queue: BlockingQueue<Any?>, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = queue.take()
}
