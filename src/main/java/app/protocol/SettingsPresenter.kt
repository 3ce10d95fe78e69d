package app.protocol

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.repository.VpnRepository
import app.screen.LanguageScreen
import app.screen.ProtocolScreen
import app.screen.SplitTunnelingScreen
import app.settings.SettingsState
import app.vpn.SettingsUpdater
import model.Protocol
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import kotlinx.coroutines.launch
import java.util.Locale

/** The protocol list: the stored choice; picking one stores it. */
data class ProtocolState(val selected: Protocol, val eventSink: (Any) -> Unit) : CircuitUiState

/** A protocol was picked. */
data class ProtocolSelected(val protocol: Protocol)

/** The top bar's back arrow was tapped: the screen closes. */
data object BackClicked

/** A settings row was tapped: 0 protocol, 1 split tunnelling, 2 language, 3 the Play subscription. */
data class SettingsRowClicked(val row: Int)

/** Kind 0 presents the protocol screen, kind 1 the settings list. */
class SettingsPresenter(
    private val navigator: Navigator,
    private val vpnRepository: VpnRepository,
    private val kind: Int,
) : Presenter<CircuitUiState> {
    @Composable
    override fun present(): CircuitUiState {
        val protocol by vpnRepository.protocolState.collectAsState()
        if (kind == 0) {
            return ProtocolState(protocol) { event ->
                if (event == BackClicked) navigator.pop()
                else vpnRepository.appScope.launch { SettingsUpdater(vpnRepository, (event as ProtocolSelected).protocol)(this) }
            }
        }
        val plan by vpnRepository.billingDataSource.subscriptionState.collectAsState()
        val context = LocalContext.current
        return SettingsState(plan, protocol, Locale.getDefault()) { event ->
            if (event == BackClicked) navigator.pop()
            else when ((event as SettingsRowClicked).row) {
                0 -> navigator.goTo(ProtocolScreen)
                1 -> navigator.goTo(SplitTunnelingScreen)
                2 -> navigator.goTo(LanguageScreen)
                else -> openSubscriptions(context)
            }
        }
    }

    /** The Play Store's subscription page for this app; nothing happens where no app can show it. */
    private fun openSubscriptions(context: Context) = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)))
    } catch (ignored: Exception) {
    }
}
