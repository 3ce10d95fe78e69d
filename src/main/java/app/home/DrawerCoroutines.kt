package app.home

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the home drawer (the menu button). */
class OpenCoroutine(private val drawerState: DrawerState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.open()
}

/** Closes the home drawer (an item picked in the sheet). */
class CloseCoroutine(private val drawerState: DrawerState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.close()
}
