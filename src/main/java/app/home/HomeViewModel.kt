package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ads.AdManager
import app.ads.RewardCondition
import app.ads.RewardEarned
import app.ads.RewardedAdGate
import app.auth.StartupTask
import app.auth.UpdateFlagJob
import app.dispatchers.AppDispatchers
import app.locals.AppLocals
import app.message.LocalUiStateHolder
import app.message.UiStateHolder
import app.navigation.LookupResult
import app.navigation.NavigatorWithInterstitialAd
import app.notification.VpnSessionMonitor
import app.permission.PermissionHost
import app.screen.FreeTrialScreen
import app.screen.LocationsScreen
import app.screen.UpgradeToPremiumScreen
import app.startup.AppInitializer
import app.transition.OverlayHost
import app.ui.AddTime
import app.ui.ItemContent
import app.ui.LocalOverlayHost
import app.util.findActivity
import app.vpn.ServerSelector
import app.vpn.VpnManager
import app.vpn.errors.NeedVpnPermissionException
import app.vpn.tunnel.SwitchSupplier
import app.vpn2.ConnectedState
import app.vpn2.ConnectingState
import app.vpn2.Server
import app.vpn2.SubscriptionState
import com.quanerix.world.vpn.global.R
import com.slack.circuit.foundation.rememberAnsweringNavigator
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import errors.NoTimeLeftException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The home screen's presenter; its jobs call it the view model. */
typealias HomePresenter = HomeViewModel

/**
 * Presents the connection, its timer and the chosen location, and runs what the home screen asks:
 * connect and disconnect, added time for a rewarded ad, the drawer's screens and actions.
 */
class HomeViewModel(
    val navigator: Navigator,
    @JvmField val serverRepository: ServerSelector,
    val vpnRepository: VpnManager,
    val startupTask: StartupTask,
    @JvmField val sessionMonitor: VpnSessionMonitor,
    val appDispatchers: AppDispatchers,
    val appInitializer: AppInitializer,
    @JvmField val appScope: CoroutineScope,
    val adManager: AdManager,
) : Presenter<HomeState> {
    val settingsRepository get() = startupTask

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun present(): HomeState {
        val context = LocalContext.current
        val subscription = AppLocals.LocalSubscriptionState.current
        val holder = LocalUiStateHolder.current
        // Its overlays show over the screen, on the host that ScreenContentHost draws.
        val overlayHost = LocalOverlayHost.current ?: remember { OverlayHost() }
        val scope = rememberCoroutineScope()
        val vpnAnswers = remember { Channel<Unit>(Channel.CONFLATED) }
        val permissionHost = PermissionHost(
            rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {},
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { vpnAnswers.trySend(Unit) },
            vpnAnswers,
        )
        val selectedServer = serverRepository.selectedServer.collectAsState().value
        val activeServer = serverRepository.activeServer.collectAsState().value
        val status = vpnRepository.statusFlow.collectAsState().value
        val progress = vpnRepository.progressFlow.collectAsState().value
        val traffic = vpnRepository.speedFlow.collectAsState().value
        val duration = vpnRepository.durationFlow.collectAsState().value
        val showGuide = remember { mutableStateOf(false) }
        val connectedManually = remember { mutableStateOf(false) }
        val notificationsEnabled = remember { mutableStateOf(false) }
        val noFlag = remember { mutableStateOf(false) }
        LaunchedEffect(subscription) { HomeDelayedLaunch(this@HomeViewModel, subscription, context).run(this) }
        // A free user whose time stays at zero for 2 s is disconnected.
        val remaining = remember { mutableStateOf(duration) }.apply { value = duration }
        val connection = remember { mutableStateOf(status) }.apply { value = status }
        LaunchedEffect(subscription, duration) { PendingCheckJob(subscription, this@HomeViewModel, remaining, connection)() }
        // A failed connection attempt is told with its reason.
        LaunchedEffect(Unit) { ReconnectJob(this@HomeViewModel, this, holder, context)() }
        LaunchedEffect(Unit) { NotificationPermissionJob(permissionHost, notificationsEnabled, noFlag, noFlag)() }
        // On the first visit the guide shows (StateSyncJob sets showGuide from the onboarding check).
        LaunchedEffect(Unit) { StateSyncJob(overlayHost, this@HomeViewModel, noFlag, noFlag, showGuide)() }
        // A server selection error (no server to connect to) is shown, then cleared.
        // The message is kept in its own state, as the error is cleared once the message is launched.
        val error = serverRepository.errors.collectAsState().value
        val message = remember(error) { mutableStateOf(error) }
        LaunchedEffect(error, block = UpdateSuspendFunction(this, holder, message, null) as suspend CoroutineScope.() -> Unit)
        // A location picked on the locations screen comes back here and is connected to. The move
        // there shows a free user's ad, as every move of the ad navigator does.
        val locationsNavigator = rememberAnsweringNavigator<LookupResult>(navigator) { result ->
            connectedManually.value = true
            appScope.launch(appDispatchers.main) {
                connectVpn(scope, context, result as? Server, subscription, overlayHost, RewardedAdGate(context), holder, permissionHost)
            }
        }.let { (navigator as? NavigatorWithInterstitialAd)?.withAd(it) ?: it }
        return HomeState(selectedServer, status.state, traffic, progress, activeServer, duration, showGuide.value, connectedManually.value) { event ->
            when (event) {
                ConnectClicked -> scope.launch {
                    if (status.state == ConnectedState || status.state == ConnectingState) {
                        connectedManually.value = false
                        vpnRepository.stopConnection()
                    } else {
                        connectedManually.value = true
                        connectVpn(scope, context, selectedServer, subscription, overlayHost, RewardedAdGate(context), holder, permissionHost)
                    }
                }
                LocationClicked -> locationsNavigator.goTo(LocationsScreen)
                PremiumClicked -> navigator.goTo(UpgradeToPremiumScreen)
                GuideFinished -> {
                    showGuide.value = false
                    appScope.launch(appDispatchers.io) { UpdateFlagJob(startupTask)() }
                }
                is TimeIncrement -> scope.launch {
                    addTime(RewardedAdGate(context), event.duration, selectedServer, subscription, context, holder)
                }
                is NavigateTo -> navigator.goTo(event.screen)
                DisconnectAction -> vpnRepository.stopConnection()
                TrialDataAction -> navigator.goTo(FreeTrialScreen(false))
                ShareSelected -> context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, storeLink(context)), null))
                RateSelected -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))))
                SupportSelected -> context.startActivity(Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + context.getString(R.string.e_mail_address))))
                PolicySelected -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))))
            }
        }
    }

    /**
     * Connects to [server] (the automatic choice when null); a missing VPN consent is asked for. A free
     * user with no time left is offered time for a rewarded ad; without the reward, the refusal is told.
     */
    suspend fun connectVpn(
        scope: CoroutineScope?,
        context: Context,
        server: Server?,
        subscriptionState: SubscriptionState,
        overlayHost: OverlayHost,
        rewardCondition: RewardCondition,
        stateHolder: UiStateHolder,
        permissionHost: PermissionHost,
    ) {
        try {
            vpnRepository.connect(server, subscriptionState)
        } catch (e: NeedVpnPermissionException) {
            // Once the user has answered, the attempt goes on: with the consent it connects, without
            // it the refusal is told.
            permissionHost.requestVpn(e.intent)
            connectVpn(scope, context, server, subscriptionState, overlayHost, rewardCondition, stateHolder, permissionHost)
        } catch (e: NoTimeLeftException) {
            val answer = overlayHost.show(ItemContent.SECOND)
            if (answer !is AddTime || !addTime(rewardCondition, answer.durationMillis, server, subscriptionState, context, stateHolder))
                ErrorMessageJob(this, stateHolder, context, e)()
        } catch (e: Exception) {
            ErrorMessageJob(this, stateHolder, context, e)()
        }
    }

    /**
     * Once the ad's reward is earned, adds [duration] (a raw Duration) to the free allowance through
     * LoadSuspendFunction: here and in the user's document, then, if disconnected, connects to
     * [server] and says the minutes left. False when the reward was not earned.
     */
    suspend fun addTime(rewardCondition: RewardCondition, duration: Long, server: Server?, subscription: SubscriptionState, context: Context, holder: UiStateHolder): Boolean {
        val loading = appScope.launch(appDispatchers.main) { emitMessage(holder, context.getString(R.string.banner_action)) }
        if (rewardCondition.check(SwitchSupplier(loading, 2)) != RewardEarned) return false
        (LoadSuspendFunction(duration, subscription, server, this, holder, context, null) as suspend () -> Unit)()
        return true
    }

    suspend fun emitMessage(holder: UiStateHolder, message: String) {
        holder.showSnackbar(message)
    }

    /** Shows the interstitial ad that is ready, or loads one and shows it. */
    suspend fun showAd(context: Context) = ActivityRequestJob(this, context)()

    /** Starts [showAd] on its own, for a connection that ended. */
    fun connectedLaunch(context: Context) {
        appScope.launch(appDispatchers.main) { showAd(context) }
    }

    private fun storeLink(context: Context) = "https://play.google.com/store/apps/details?id=" + context.packageName

    private fun RewardedAdGate(context: Context) =
        RewardedAdGate(context.findActivity() as ComponentActivity, context.getString(R.string.rewarded_ad_unit_id))
}
