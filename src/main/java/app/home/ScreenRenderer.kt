/*
 * Supplies one Circuit Ui per screen, each declared against the general CircuitUiState. Each one
 * narrows the state with a hard cast and hands it, with the same modifier, to that screen's
 * composable content. The cast is the only check, so a Ui paired with another screen's state
 * throws ClassCastException during composition. None of these classes holds fields, so each render
 * depends only on its arguments.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feedback.FeedbackContent
import app.feedback.FeedbackState
import app.freetrial.FreeTrialContent
import app.freetrial.FreeTrialState
import app.intro.IntroContent
import app.intro.IntroState
import app.language.LanguageContent
import app.language.LanguageState
import app.locations.LocationsContent
import app.locations.LocationsState
import app.protocol.ProtocolContent
import app.protocol.ProtocolState
import app.referrer.ReferrerContent
import app.pager.ReferrerState
import app.settings.SettingsContent
import app.settings.SettingsState
import app.splittunneling.SplitTunnelingContent
import app.splittunneling.SplitTunnelingState
import app.upgrade.UpgradeToPremiumContent
import app.premium.UpgradeToPremiumState
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.ui.Ui

class FeedbackUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        // as rather than as? makes a mismatched state fail immediately instead of rendering
        // nothing.
        val feedbackState = state as FeedbackState
        FeedbackContent(feedbackState, modifier)
    }
}

class IntroUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        val introState = state as IntroState
        IntroContent(introState, modifier)
    }
}

class HomeUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        // HomeState is the data class in this package; its eventSink reaches HomeContent along
        // with the rest of the state.
        val homeState = state as HomeState
        HomeContent(homeState, modifier)
    }
}

class LocationsUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        val locationsState = state as LocationsState
        LocationsContent(locationsState, modifier)
    }
}

class UpgradeToPremiumUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        // The state type is imported from app.premium while its content comes from app.upgrade.
        val upgradeToPremiumState = state as UpgradeToPremiumState
        UpgradeToPremiumContent(upgradeToPremiumState, modifier)
    }
}

class ReferrerUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        // ReferrerState is imported from app.pager rather than app.referrer, so the cast targets
        // that class.
        val referrerState = state as ReferrerState
        ReferrerContent(referrerState, modifier)
    }
}

class FreeTrialUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        val freeTrialState = state as FreeTrialState
        FreeTrialContent(freeTrialState, modifier)
    }
}

class SplitTunnelingUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        val splitTunnelingState = state as SplitTunnelingState
        SplitTunnelingContent(splitTunnelingState, modifier)
    }
}

class ProtocolUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        // ProtocolScreen's presenter is a SettingsPresenter with flag 0, so if Circuit pairs it
        // with this Ui its state must be a ProtocolState.
        val protocolState = state as ProtocolState
        ProtocolContent(protocolState, modifier)
    }
}

class LanguageUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        // LanguageState is imported from app.language, whereas the factory file imports
        // LanguagePresenter from app.intro.
        val languageState = state as LanguageState
        LanguageContent(languageState, modifier)
    }
}

class SettingsUi : Ui<CircuitUiState> {
    @Composable
    override fun Content(
        state: CircuitUiState,
        modifier: Modifier,
    ) {
        // SettingsState comes from app.settings, while the factory file imports SettingsPresenter
        // from app.protocol.
        val settingsState = state as SettingsState
        SettingsContent(settingsState, modifier)
    }
}
