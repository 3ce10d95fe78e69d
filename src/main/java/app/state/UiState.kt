package app.state

/** The upgrade screen's name for Circuit's state type. */
typealias UiState = com.slack.circuit.runtime.CircuitUiState
