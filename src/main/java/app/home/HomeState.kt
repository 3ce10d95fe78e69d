/*
 * Immutable Circuit UI state for the home screen: a snapshot of server, connection, traffic and
 * timing data, plus an eventSink through which the UI sends HomeEvents.
 */
package app.home

import app.traffic.TrafficSample
import app.vpn2.BaseState
import app.vpn2.Server
import com.slack.circuit.runtime.CircuitUiState
import kotlin.time.Duration

public data class HomeState(

 val selectedServer: Server?, val connectionStatus: BaseState, val trafficUpdate: TrafficSample?, val vpnConnectionProgress: Float, val activeServer: Server?, val duration: Duration, val showGuide: Boolean, val isConnectedManually: Boolean, @JvmField val eventSink: (HomeEvent) -> Unit) : CircuitUiState
