package app.executors

import B6.ComponentContainer
import J8.CoroutineScopes
import W5.Background
import W5.Blocking
import W5.Lightweight
import W5.UiThread
import a6.ComponentFactory
import a6.Qualified
import java.util.concurrent.Executor

class ExecutorProvider(
    val executorType: Int
) : ComponentFactory {
    override fun create(container: ComponentContainer): Any {
        // Types 0 to 2 pick background, lightweight and blocking; any other value falls back to
        // UiThread.
        val qualifier = when (executorType) {
            0 -> Qualified(Background::class.java, Executor::class.java)
            1 -> Qualified(Lightweight::class.java, Executor::class.java)
            2 -> Qualified(Blocking::class.java, Executor::class.java)
            else -> Qualified(UiThread::class.java, Executor::class.java)
        }
        // The qualified executor is wrapped as a coroutine dispatcher.
        return CoroutineScopes.asDispatcher(container.get(qualifier) as Executor)
    }

    companion object {
        @JvmField
        val backgroundExecutor = ExecutorProvider(0)
        @JvmField
        val lightweightExecutor = ExecutorProvider(1)
        @JvmField
        val blockingExecutor = ExecutorProvider(2)
        /**
         * Uses 3, so it resolves to the UiThread executor.
         */
        @JvmField
        val defaultExecutor = ExecutorProvider(3)
    }
}
