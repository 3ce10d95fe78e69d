package app.modes

/** The protocol list's state and its options under the names the list body reads. */
typealias ModeScreenModel = app.protocol.ProtocolState

object ModeOptions {
    val all = lazy { model.Protocol.entries }
}
