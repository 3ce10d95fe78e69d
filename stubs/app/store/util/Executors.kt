// Stand-in for firebase-firestore's util.Executors (not served here): the direct executor.
package app.store.util

import java.util.concurrent.Executor

object Executors {
    val direct = Executor { it.run() }
}
