package app.setup

import com.slack.circuit.runtime.CircuitUiState

/** The setup (language) variant's state: the current setting and the event sink. */
data class SetupState(val appConfig: Any?, val eventSink: (Any?) -> Unit) : CircuitUiState
