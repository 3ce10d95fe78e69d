package app.vpn

import app.vpn2.Server

/**
 * Stores the server as the selected one; other settings fields stay unchanged.
 */
class ProfileWriteCoroutine(private val selector: ServerSelector, private val server: Server?) {
    suspend operator fun invoke() = selector.vpnSettings.updateData { it.copy(selectedServerIp = server?.ipAddress) }
}
