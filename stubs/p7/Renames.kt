// Renamed-name adapter, not outside code: the release build's short and readable names for
// Circuit runtime's Navigator (`d_2`) and CircuitUiState (`b_2`). Circuit's `pop` is `a`.
@file:Suppress("ClassName")

package p7

import com.slack.circuit.runtime.screen.PopResult

typealias Navigator = com.slack.circuit.runtime.Navigator
typealias d_2 = com.slack.circuit.runtime.Navigator
typealias UiState = com.slack.circuit.runtime.CircuitUiState
typealias b_2 = com.slack.circuit.runtime.CircuitUiState

/** pop */
fun Navigator.a(result: PopResult?) = pop(result)

/** goTo */
fun Navigator.c(screen: com.slack.circuit.runtime.screen.Screen) = goTo(screen)
