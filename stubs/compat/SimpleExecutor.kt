// Stand-in for the direct executor (R8-merged, with its merge index) that ads-adservices (not served)
// hands to the platform TopicsManager: it runs each task on the calling thread.
package compat

import java.util.concurrent.Executor

class SimpleExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
