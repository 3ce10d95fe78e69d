package app.settings

import app.vpn2.SubscriptionState
import model.Protocol
import com.slack.circuit.runtime.CircuitUiState
import java.util.Locale

/** The settings list: the user's plan, and the protocol and language its rows show. */
data class SettingsState(
    val plan: SubscriptionState,
    val protocol: Protocol,
    val language: Locale,
    val eventSink: (Any) -> Unit,
) : CircuitUiState
