// Renamed-name adapter, not outside code: Circuit's UI factory types under the names the release
// build gave them.
package app.ui.compose

typealias ScreenFactory = com.slack.circuit.runtime.ui.Ui.Factory
typealias Screen = com.slack.circuit.runtime.screen.Screen
typealias NavContext = com.slack.circuit.runtime.CircuitContext
typealias ScreenUi = com.slack.circuit.runtime.ui.Ui<*>
typealias ContentScope = androidx.compose.animation.AnimatedContentScope
