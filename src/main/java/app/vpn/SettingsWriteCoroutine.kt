/*
 * Stores the given key as the selected server IP, nothing else.
 */
package app.vpn

suspend fun VpnManager.settingsWrite(key: String) = vpnSettings.updateData { it.copy(selectedServerIp = key) }
