/*
 * Saving a server list only delegates to pickRandomServer with it.
 */
package app.vpn

import app.model.ServerWithPing

suspend fun ServerSelector.serverListSave(servers : List<ServerWithPing>) = pickRandomServer(servers)
