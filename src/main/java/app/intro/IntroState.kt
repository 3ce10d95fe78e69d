/*
 * UI state for the intro screen, holding only its event callback.
 */
package app.intro

import com.slack.circuit.runtime.CircuitUiState

public data class IntroState(
    public final val eventSink: (IntroAction) -> kotlin.Unit,
) : CircuitUiState
