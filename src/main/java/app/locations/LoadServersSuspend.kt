/*
 * Runs ServerRefresh with its flag set to true against the presenter's server repository, on that
 * repository's I/O dispatcher.
 */
package app.locations

import app.vpn.ServerRefresh
import kotlinx.coroutines.withContext

internal class LoadServersSuspend(
    private val presenter: LocationsPresenter,
) {
    suspend operator fun invoke() {
        withContext(presenter.serverRepository.appDispatchers.io) {
            ServerRefresh(presenter.serverRepository, true).invoke()
        }
    }
}
