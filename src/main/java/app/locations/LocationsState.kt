package app.locations

import app.navigation.UiState
import app.servers.ServerListItem
import app.vpn2.Server

/**
 * servers may be null. eventSink takes untyped events, and the receiver filters them.
 */
data class LocationsState(
    val servers: List<ServerListItem>?,
    val selectedServer: Server?,
    val eventSink: (Any?) -> Unit,
) : UiState
