package app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * Writes the given list into the settings' servers field. The star projection means element types
 * are not checked here.
 */
class ServerListLoader : suspend (CoroutineScope) -> Any? {
    private val service: VpnManager
    private val servers: ArrayList<*>

    constructor(service: VpnManager, servers: ArrayList<*>) {
        this.service = service
        this.servers = servers
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return service.vpnSettings.update { it.copy(servers = servers) }
    }
}
