package app.vpn

/**
 * Sign-in is ensured first, then servers are refreshed.
 */
class ConnectionStateCoroutine(private val selector: ServerSelector, private val enabled: Boolean) {
    suspend operator fun invoke() = with(selector) {
        authRepository.ensureSignedIn(); serverDataSource.refreshServers(enabled)
    }
}
