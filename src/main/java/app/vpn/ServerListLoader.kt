package app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * Writes the given list into the settings' excluded apps. The star projection means element types
 * are not checked here: entries that are not strings are dropped.
 */
class ServerListLoader : suspend (CoroutineScope) -> Any? {
    private val service: VpnManager
    private val servers: ArrayList<*>

    constructor(service: VpnManager, servers: ArrayList<*>) {
        this.service = service
        this.servers = servers
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return service.vpnSettings.updateData { it.copy(excludedApps = servers.filterIsInstance<String>().toSet()) }
    }
}
