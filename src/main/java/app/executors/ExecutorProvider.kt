/*
 * Resolves one of four qualified executors from a Firebase component container and wraps it as a
 * coroutine dispatcher. Each companion instance fixes its executor type when it is built, and
 * create maps that number to a qualifier on every call.
 */
package app.executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorProvider(
    val executorType: Int
) : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any {
        // Types 0 to 2 pick the background, lightweight and blocking executors. Any other value,
        // such as 3 for defaultExecutor, falls through to the UI thread executor.
        val qualifier = when (executorType) {
            0 -> Qualified(Background::class.java, Executor::class.java)
            1 -> Qualified(Lightweight::class.java, Executor::class.java)
            2 -> Qualified(Blocking::class.java, Executor::class.java)
            else -> Qualified(UiThread::class.java, Executor::class.java)
        }
        // The return type is Any, so callers must cast the result to a dispatcher.
        return container.get(qualifier).asCoroutineDispatcher()
    }

    companion object {
        @JvmField
        val backgroundExecutor = ExecutorProvider(0)
        @JvmField
        val lightweightExecutor = ExecutorProvider(1)
        @JvmField
        val blockingExecutor = ExecutorProvider(2)
        @JvmField
        val defaultExecutor = ExecutorProvider(3)
    }
}
