/*
 * Runs as a launchable suspend block that stores the given protocol in the VPN settings. It
 * returns whatever updateData yields, and the copy keeps every other settings field.
 */
package app.vpn

import model.Protocol
import kotlinx.coroutines.CoroutineScope

class SettingsUpdater : suspend (CoroutineScope) -> Any? {
    private val service: VpnManager
    private val config: Protocol

    constructor(
            service: VpnManager,
            config: Protocol
    ) {
        this.service = service
        this.config = config
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return service.vpnSettings.updateData { it.copy(protocol = config) }
    }
}
