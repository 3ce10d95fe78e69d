/*
 * Applies a chosen server in order. It writes the server's profile on the I/O dispatcher, then
 * stops the connection unless it is disconnected, and waits 750 ms. Unless the presenter has
 * already navigated, it then navigates on the main dispatcher with an IpLookupResult built from
 * the server, or NoResult when the event carries no server.
 */
package app.locations

import androidx.compose.runtime.State
import app.screen.IpLookupResult
import app.screen.NoResult
import app.vpn.ProfileWriteCoroutine
import app.vpn2.ConnectionStatus
import app.vpn2.DisconnectedState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RefreshSelectedServerSuspend(
    private val presenter: LocationsPresenter,
    private val request: SelectServerEvent,
    private val statusState: State<ConnectionStatus>,
) {
    suspend operator fun invoke() {
        withContext(presenter.serverRepository.appDispatchers.io) {
            ProfileWriteCoroutine(presenter.serverRepository, request.server).invoke()
        }

        if (statusState.value.state != DisconnectedState) {
            presenter.vpnRepository.stopConnection()
        }

        delay(750)

        val selectedLocation = request.server?.let { IpLookupResult(it.countryCode, it.ipAddress, it.premium) } ?: NoResult

        if (!presenter.navigated) {
            withContext(presenter.appDispatchers.main) {
                NavigateToServerSuspend(presenter, selectedLocation).invoke()
            }

        }
    }
}
