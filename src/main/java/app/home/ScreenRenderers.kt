/*
 * Picks one screen's Ui once, when it is built, from an integer kind, and forwards every Content
 * call to it, so one class can stand for all eleven screen UIs.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.ui.Ui

/** The UI of one screen, by the number [ScreenResolver] gives it. */
class ScreenRenderer(kind: Int) : Ui<CircuitUiState> {
    /**
     * Any kind outside 0 to 9, negatives included, gets SplitTunnelingUi instead of failing.
     */
    private val ui: Ui<CircuitUiState> = when (kind) {
        0 -> HomeUi()
        1 -> IntroUi()
        2 -> ReferrerUi()
        3 -> FreeTrialUi()
        4 -> UpgradeToPremiumUi()
        5 -> LocationsUi()
        6 -> FeedbackUi()
        7 -> LanguageUi()
        8 -> ProtocolUi()
        9 -> SettingsUi()
        else -> SplitTunnelingUi()
    }

    @Composable
    override fun Content(state: CircuitUiState, modifier: Modifier) = ui.Content(state, modifier)
}
