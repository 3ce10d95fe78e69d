// Renamed-name adapter, not outside code: the protocol list's state and its pick event under the
// names ActionDispatcher's case 5 uses (`onEvent` is the state's event sink).
package app.clicks

typealias ClickHandler = app.protocol.ProtocolState

typealias ClickDispatch = app.protocol.ProtocolSelected

val ClickHandler.onEvent get() = eventSink
