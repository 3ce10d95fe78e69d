package app.vpn

/**
 * Sign-in is ensured first, then servers are refreshed.
 */
suspend fun ServerSelector.connectionState(enabled: Boolean) {
        authRepository.ensureSignedIn(); serverDataSource.refreshServers(enabled)
}
