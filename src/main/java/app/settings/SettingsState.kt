package app.settings

import app.vpn2.ActionEvent
import app.vpn2.ClickEvent
import com.slack.circuit.runtime.CircuitUiState
import java.util.Locale

/** The settings list: the user's plan, and the protocol and language its rows show. */
data class SettingsState(
    val plan: ActionEvent,
    val protocol: ClickEvent,
    val language: Locale,
    val eventSink: (Any) -> Unit,
) : CircuitUiState
