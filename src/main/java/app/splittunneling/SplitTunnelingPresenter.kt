package app.splittunneling

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dispatchers.AppDispatchers
import app.repository.VpnRepository
import app.vpn.settingsListWrite
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The installed apps (null while they load) and the ones kept out of the tunnel. */
data class SplitTunnelingState(val apps: List<PackageInfo>?, val excluded: Set<String>, val eventSink: (Any) -> Unit) : CircuitUiState

/** An app was switched in or out of the tunnel. */
data class AppToggled(val packageName: String)

/** Back. */
data object SplitTunnelingBack

/** Picks the apps that bypass the VPN; the choice is stored as excludedApps and applies at the next connect. */
class SplitTunnelingPresenter(
    private val navigator: Navigator,
    private val dispatchers: AppDispatchers,
    private val vpnRepository: VpnRepository,
    private val scope: CoroutineScope,
) : Presenter<SplitTunnelingState> {
    @Composable
    override fun present(): SplitTunnelingState {
        val context = LocalContext.current
        val apps by produceState<List<PackageInfo>?>(null) { value = withContext(dispatchers.io) { launchableApps(context.packageManager, context.packageName) } }
        val excludedFlow = remember { vpnRepository.vpnSettings.data.map { it.excludedApps } }
        val excluded by excludedFlow.collectAsState(emptySet())
        return SplitTunnelingState(apps, excluded) { event ->
            when (event) {
                is AppToggled -> {
                    val next = if (event.packageName in excluded) excluded - event.packageName else excluded + event.packageName
                    scope.launch { vpnRepository.settingsListWrite(ArrayList(next)) }
                }
                SplitTunnelingBack -> navigator.pop()
            }
        }
    }

    /** Apps with a launcher entry, by name; this app always bypasses its own tunnel and is left out. */
    private fun launchableApps(packageManager: PackageManager, own: String): List<PackageInfo> {
        val launchable = packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { it.activityInfo.packageName }.toSet()
        return packageManager.getInstalledPackages(0)
            .filter { it.packageName in launchable && it.packageName != own }
            .sortedBy { it.applicationInfo?.loadLabel(packageManager)?.toString().orEmpty() }
    }
}
