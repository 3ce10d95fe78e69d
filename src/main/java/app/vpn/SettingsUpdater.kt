package app.vpn

import app.vpn2.ClickEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given click event in the VPN settings and returns whatever the settings update
 * returns.
 */
class SettingsUpdater : suspend (CoroutineScope) -> Any? {
    private val service: VpnManager
    private val config: ClickEvent

    constructor(
            service: VpnManager,
            config: ClickEvent
    ) {
        this.service = service
        this.config = config
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return service.vpnSettings.updateData { it.copy(protocol = config) }
    }
}
