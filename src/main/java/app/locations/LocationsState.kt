/*
 * Holds the locations screen's server list (null allowed), the selected server and the event
 * callback.
 */
package app.locations

import com.slack.circuit.runtime.CircuitUiState as UiState
import app.model.ServerWithPing
import app.vpn2.Server

data class LocationsState(
    val servers: List<ServerWithPing>?,
    val selectedServer: Server?,
    val eventSink: (Any?) -> Unit,
) : UiState
