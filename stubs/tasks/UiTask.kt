// Stand-ins for a UI-thread task of a library that R8 merged into app classes (the library is not
// identified), under the names the code uses: only the members the code calls.
package tasks

import android.content.Context
import executors.ExecutorHolder
import settings.SettingsHolder

object Dispatchers {
    // Runs each task on the calling thread, which the code checks is the main thread.
    val executorHolder = ExecutorHolder { it.run() }
}

class UiTask(val context: Context, val settings: SettingsHolder) {
    var executed = false

    fun execute() {
        Dispatchers.executorHolder.executor.execute { executed = true }
    }
}
