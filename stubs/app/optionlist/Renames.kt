// Renamed-name adapter, not outside code: the protocol list's state and its pick event under the
// names `app.persistent.LambdaAdapter` kind 4 uses.
package app.optionlist

typealias OptionListActions = app.protocol.ProtocolState

typealias OptionClicked = app.protocol.ProtocolSelected
