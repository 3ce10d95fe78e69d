/*
 * A coroutine block that runs the view model's calculateUserExtraData on its io dispatcher and
 * suspends until that call returns.
 */
package app.nav.root

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ViewModelInitializer(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.dispatchers.io) {
            viewModel.calculateUserExtraData()
        }
    }
}
