/*
 * Used as a LaunchedEffect block: if enabled is true when it starts, it waits 150 ms and then
 * calls onTimeout.
 */
package app.nav.root

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedReadyCallback(private val onTimeout: () -> Unit, private val enabled: State<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled.value) {
            delay(150L)
            onTimeout()
        }
    }
}
