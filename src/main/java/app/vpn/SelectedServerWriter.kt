package app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * Writes the given string into the VPN settings as the selected server and returns the update's
 * result.
 */
class SelectedServerWriter : suspend (CoroutineScope) -> Any? {
    private val service: VpnManager
    private val serverIp: String

    constructor(service: VpnManager, serverIp: String) {
        this.service = service
        this.serverIp = serverIp
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return service.vpnSettings.updateData { it.copy(selectedServerIp = serverIp) }
    }
}
