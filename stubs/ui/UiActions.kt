// Stand-ins for UI helpers that R8 merged into app classes (the library is not identified), under
// the names the code uses: only the members the code calls.
package ui

import android.os.Handler

class Controller(val dispatcher: Handler) {
    var actionsRun = 0
}

class ViewHolder(val controller: Controller)

class ActionRunnable(val controller: Controller, val kind: Int) : Runnable {
    override fun run() {
        controller.actionsRun++
    }
}

class Flusher {
    val pending = mutableListOf<Runnable>()

    fun flush() {
        val batch = pending.toList()
        pending.clear()
        batch.forEach { it.run() }
    }
}
