/*
 * Robolectric tests drive the VPN core of a VpnTestGraph, from server choice and VPN consent to
 * starting the WireGuard or OpenVPN service, charging used time, sampling traffic, mapping retry
 * states and startup work. Each test assigns the graph field, which @After closes. withTime gives
 * a loaded server list, a running session monitor and granted consent, and connectWireguard builds
 * on it. A connection is observed through the manager's status flow, waited on with awaitState.
 */
package app.vpn

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import app.TestStore
import app.auth.StartupTask
import app.notification.VpnStatus
import app.settings.ConfigRecord
import app.vpn.errors.NeedVpnPermissionException
import app.vpn.errors.VpnPermissionDeniedException
import app.vpn.profile.VpnProfileHelper
import app.vpn2.ConnectedState
import app.vpn2.ConnectingState
import app.vpn2.DisconnectedState
import app.vpn2.SubscriptionState
import app.vpn2.VpnErrorState
import com.quanerix.world.vpn.global.R
import com.quanerix.world.vpn.global.data.vpn.openvpn.OpenVPNWrapperService
import com.quanerix.world.vpn.global.data.vpn.wireguard.WireguardWrapperService
import errors.NoTimeLeftException
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import model.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VpnCoreTest {
    /**
     * Every test assigns this, directly or through withTime, so close always has a graph.
     */
    private lateinit var graph: VpnTestGraph

    @After
    fun close() = graph.close()

    /** A graph whose one free server is loaded and whose stored allowance (1 h) is published. */
    private suspend fun withTime(): VpnTestGraph = VpnTestGraph("{${server("de1", 1)}}").also {
        // Stored before the later steps, so @After still closes the graph if one of them fails.
        graph = it
        ServerRefresh(it.selector, false)()
        // Until the session monitor runs, no allowance is published and connect throws
        // NoTimeLeftException, as the first test shows.
        it.session.launchSessionMonitor()
        // A null prepare result means VpnService.prepare finds consent already given.
        ShadowVpnService.setPrepareResult(null)
    }

    /**
     * Connects with the default protocol, which the wireguard test shows starts the WireGuard
     * service.
     */
    private suspend fun connectWireguard() {
        withTime()
        graph.manager.connect(graph.selector.serverList.value!!.single().server, SubscriptionState.Free)
        graph.awaitState(ConnectedState)
    }

    @Test
    fun connectIsRefusedWithoutFreeTimeAndStartsTheChosenClientWithIt() = runBlocking<Unit> {
        // The session monitor is not launched yet, so no allowance is published.
        graph = VpnTestGraph("{${server("de1", 1)}}")
        ServerRefresh(graph.selector, false)()
        val server = graph.selector.serverList.value!!.single().server
        assertThrows(NoTimeLeftException::class.java) { runBlocking { graph.manager.connect(server, SubscriptionState.Free) } }

        // Publishes the allowance, so the next refusal comes from consent rather than time.
        graph.session.launchSessionMonitor()
        // VPN consent: asked for once, then missing counts as denied.
        assertThrows(NeedVpnPermissionException::class.java) { runBlocking { graph.manager.connect(server, SubscriptionState.Free) } }
        assertThrows(VpnPermissionDeniedException::class.java) { runBlocking { graph.manager.connect(server, SubscriptionState.Free) } }
        ShadowVpnService.setPrepareResult(null)
        graph.settings.updateData { it.copy(protocol = Protocol.ACTION_CALL) }
        // Waits until the manager has seen the new protocol, so the connect below does not use the
        // old one.
        withTimeout(5_000) { graph.manager.protocolState.first { it == Protocol.ACTION_CALL } }
        graph.manager.connect(server, SubscriptionState.Free)
        // The OpenVPN protocol setting starts the OpenVPN service, which runs the profile saved for it.
        val started = shadowOf(graph.context).nextStartedService
        assertEquals(OpenVPNWrapperService::class.java.name, started.component!!.className)
        // Creates the service from the started intent and runs its start command, which brings the
        // tunnel up.
        val service = Robolectric.buildService(OpenVPNWrapperService::class.java, started).create().startCommand(0, 1).get()
        graph.awaitState(ConnectedState)
        // Stopping the service is expected to take the status to Disconnected.
        service.stopVpn()
        graph.awaitState(DisconnectedState)
    }

    @Test
    fun freeUsersGetOnlyServersWithoutPremium() = runBlocking<Unit> {
        graph = VpnTestGraph("{${server("de1", 1, premium = true)}, ${server("de2", 2)}}")
        // Before a refresh the list is empty, so no server is chosen and the no-servers error
        // string is published.
        assertNull(graph.selector.selectServer())
        assertEquals(graph.context.getString(R.string.vpn_no_players), graph.selector.errors.value)

        ServerRefresh(graph.selector, false)()
        // A free user's automatic choice skips premium de1 and lands on de2.
        assertEquals("127.0.0.2", graph.selector.selectServer()!!.ipAddress)
        assertEquals("127.0.0.2", graph.settings.data.value.activeServerIp)

        // A chosen server that is gone from the list is no choice, and later choices still count.
        graph.settings.updateData { it.copy(selectedServerIp = "127.0.0.9") }
        // A selection that must stay null cannot be awaited with first, so the test gives the
        // selector 500 ms instead.
        delay(500)
        assertNull(graph.selector.selectedServer.value)
        graph.settings.updateData { it.copy(selectedServerIp = "127.0.0.2") }
        assertEquals("127.0.0.2", withTimeout(5_000) { graph.selector.selectedServer.first { it != null } }!!.ipAddress)
    }

    @Test
    fun wireguardTunnelComesUpAndGoesDownOnStop() = runBlocking<Unit> {
        connectWireguard()
        // The backend asked for the app's own tunnel service.
        assertEquals(WireguardWrapperService::class.java.name, shadowOf(graph.context).nextStartedService.component!!.className)
        graph.manager.stopConnection()
        graph.awaitState(DisconnectedState)
    }

    @Test
    fun allowanceRecorderChargesTheFinishedSession() = runBlocking<Unit> {
        graph = VpnTestGraph("{}")
        graph.auth.checkAuthState()
        val user = graph.store.collection("users").document(graph.auth.getUserId())
        // The stored allowance is 3,600,000 ms, that is 60 min.
        user.set(mapOf("maxConnectionDuration" to 3_600_000L)).await()
        // The session began 15 min ago.
        graph.settings.updateData { it.copy(vpnStartedAt = System.currentTimeMillis() - 15.minutes.inWholeMilliseconds) }

        graph.session.launchDurationCheck(true)
        // The session is charged and closed: here, then in the user's document.
        val stored = withTimeout(5_000) { graph.settings.data.first { it.vpnStartedAt == null } }.maxConnectionDuration
        // 60 − 15 = 45 min left, less the time the test takes, hence the 44 to 45 min range.
        assertTrue(stored in 44.minutes..45.minutes)
        assertEquals(stored, graph.session.remainingTime.value)
        // Polls the user's document until it holds the same charged allowance in milliseconds.
        withTimeout(5_000) { while (app.auth.FirestoreUserSync(graph.auth)()!!.maxConnectionDuration != stored.inWholeMilliseconds) delay(50) }
    }

    @Test
    fun trafficIsSampledWhileConnectedAndPausedWithTheScreenOff() = runBlocking<Unit> {
        graph = VpnTestGraph("{}")
        // The screen turning on starts no sampling while disconnected.
        graph.context.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        // idle runs the broadcast on the main looper before the check.
        assertNull(graph.trafficMonitor.samplingJob)
        // The first sample measures from the start of sampling, not all the traffic since boot.
        ShadowTrafficStats.setTotalRxBytes(3_000_000)
        // Sets Connected on the state monitor directly, without a tunnel.
        graph.stateMonitor.setState(VpnStatus(ConnectedState))
        withTimeout(5_000) {
            // The looper's clock runs on, as time does on a device.
            while (graph.trafficMonitor.speedFlow.value == null) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); delay(50) }
        }
        assertEquals(0L, graph.trafficMonitor.speedFlow.value!!.rxHistory)
        graph.context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        // Screen off stops sampling while connected.
        assertNull(graph.trafficMonitor.samplingJob)
        graph.context.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        // Screen on restarts sampling while still connected.
        assertNotNull(graph.trafficMonitor.samplingJob)
    }

    @Test
    fun aRetryWithoutAServerReplyIsAnErrorWithANetworkAndStillConnectingWithout() = runBlocking<Unit> {
        graph = VpnTestGraph("{}")
        // The monitor gets CONNECTRETRY with LEVEL_CONNECTING_NO_SERVER_REPLY_YET while
        // Robolectric reports an active default network.
        graph.stateMonitor.x("CONNECTRETRY", null, J7.d_2.LEVEL_CONNECTING_NO_SERVER_REPLY_YET)
        assertTrue(graph.stateMonitor.statusFlow.value.state is VpnErrorState)
        val connectivity = graph.context.getSystemService(ConnectivityManager::class.java)!!
        (Shadow.extract(connectivity) as ShadowConnectivityManager).setDefaultNetworkActive(false)
        assertNull(connectivity.activeNetwork)
        graph.stateMonitor.x("CONNECTRETRY", null, J7.d_2.LEVEL_CONNECTING_NO_SERVER_REPLY_YET)
        // The same input now leaves the state at Connecting.
        assertEquals(ConnectingState, graph.stateMonitor.statusFlow.value.state)
    }

    @Test
    fun startUpSignsInLoadsAndMeasuresServersPublishesTheAllowanceAndSchedulesTheReminder() = runBlocking<Unit> {
        // A premium server is measured without running ping.
        graph = VpnTestGraph("{${server("de1", 1, premium = true)}}")
        // WorkManager must be initialized before getInstance in a test.
        WorkManager.initialize(graph.context, Configuration.Builder().build())
        val workManager = WorkManager.getInstance(graph.context)
        // Builds app.notification.VpnManager, not this package's VpnManager, as the startup entry
        // point.
        val startup = app.notification.VpnManager(
            graph.selector, graph.auth, graph.scope, StartupTask(graph.context, TestStore(ConfigRecord()), graph.settings, graph.dispatchers),
            VpnProfileHelper(workManager), graph.session, graph.dispatchers,
        )
        startup.start()
        // Startup is expected to sign in and publish the allowance.
        withTimeout(10_000) { graph.session.remainingTime.first { it != null } }
        assertNotNull(graph.auth.firebaseAuth.currentUser)
        // The single premium server's ping is expected to become 1f.
        withTimeout(10_000) { graph.selector.serverList.first { it?.singleOrNull()?.ping == 1f } }
        // Startup is expected to enqueue unique work named ReEngagementNotificationWorker.
        withTimeout(10_000) { while (workManager.getWorkInfosForUniqueWork("ReEngagementNotificationWorker").get().isEmpty()) delay(50) }
    }
}
