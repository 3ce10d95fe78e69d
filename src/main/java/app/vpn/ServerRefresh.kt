/*
 * Runs the selector's sign-in check, then refreshes its servers.
 */
package app.vpn

class ServerRefresh(private val selector: ServerSelector, private val ping: Boolean) {
    suspend operator fun invoke() = with(selector) {
        // The refresh starts only after ensureSignedIn returns; ping is passed unchanged.
        authRepository.ensureSignedIn(); serverDataSource.refreshServers(ping)
    }
}
