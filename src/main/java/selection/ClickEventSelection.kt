package selection

/** The protocol list's state under the name its radio reads. */
typealias ClickEventSelection = app.protocol.ProtocolState
