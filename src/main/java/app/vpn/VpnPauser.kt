/*
 * Sends the pause action to wireguardClient first, and to openVpnClient only if that call returns
 * false.
 */
package app.vpn

import kotlinx.coroutines.CoroutineScope

class VpnPauser : suspend (CoroutineScope) -> Unit {
    private val service: VpnManager

    constructor(service: VpnManager) {
        this.service = service
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (!service.wireguardClient.start("de.blinkt.openvpn.PAUSE_VPN")) {
            service.openVpnClient.start("de.blinkt.openvpn.PAUSE_VPN")
        }
    }
}
