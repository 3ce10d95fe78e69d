/*
 * Replaces the stored excluded apps, dropping duplicate entries.
 */
package app.vpn

import java.util.ArrayList

suspend fun VpnManager.settingsListWrite(items: ArrayList<String>) = vpnSettings.updateData { it.copy(excludedApps = items.toSet()) }
