package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app runs its work on: [io] for storage, network and other background work,
 * [main] for the UI. The other names are what some callers call [io].
 */
class AppDispatchers(val io: CoroutineDispatcher, val main: CoroutineDispatcher) {
    val ioDispatcher get() = io
    val background get() = io
    val cpu get() = io
    val default get() = io
    val dispatcher get() = io
}
