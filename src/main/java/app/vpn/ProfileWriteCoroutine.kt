package app.vpn

import app.vpn2.Server

/**
 * Stores the server as lastServer; other settings fields stay unchanged.
 */
suspend fun ServerSelector.profileWrite(server : Server) = vpnSettings.updateData { it.copy(lastServer = server) }
