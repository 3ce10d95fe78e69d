package app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * Writes the given string into the VPN settings as the selected server and returns the update's
 * result.
 */
class ProfileLoader : suspend (CoroutineScope) -> Any? {
    private val service: VpnManager
    private val action: String

    constructor(service: VpnManager, action: String) {
        this.service = service
        this.action = action
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return service.vpnSettings.updateData { it.copy(selectedServerIp = action) }
    }
}
