// Renamed-name adapter, not outside code: the connection status state the locations presenter
// hands its event handler, under the handler's name.
package app.compose

typealias MessageSink = androidx.compose.runtime.State<app.vpn2.ConnectionStatus>
