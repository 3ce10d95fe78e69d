// Stand-in for Compose ui's Choreographer executor (private to TextInputServiceAndroid): runs each
// task on the next frame.
package text.input

import android.view.Choreographer
import java.util.concurrent.Executor

class FrameExecutor(private val choreographer: Choreographer) : Executor {
    override fun execute(command: Runnable) {
        choreographer.postFrameCallback { command.run() }
    }
}
