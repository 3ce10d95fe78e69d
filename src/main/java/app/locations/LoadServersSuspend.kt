package app.locations

import app.vpn.ConnectionStateCoroutine
import kotlinx.coroutines.withContext

internal class LoadServersSuspend(
    private val presenter: LocationsPresenter,
) {
    suspend operator fun invoke() {
        // Runs the server load on the repository's IO dispatcher, not the caller's.
        withContext(presenter.serverRepository.appDispatchers.io) {
            ConnectionStateCoroutine(presenter.serverRepository, true).invoke()
        }
    }
}
