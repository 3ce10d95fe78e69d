package app.vpn

import app.vpn2.Server

/**
 * Only passes the list to pickRandomServer and returns its result.
 */
suspend fun ServerSelector.serverListSave(servers : List<Server>) = pickRandomServer(servers)
