/*
 * Tests the home screen over the VPN test graph. home() loads the servers and gives the user one
 * hour of connection time. It builds HomeViewModel with its collaborators and shows HomeContent.
 * The tests then connect and watch the timer, add time while remote writes fail, or connect with
 * no servers and read the snackbar.
 */
package app.home

import androidx.compose.ui.Modifier
import app.ComposeTexts
import app.TestStore
import app.ads.InterstitialAdManager
import app.auth.StartupTask
import app.settings.ConfigRecord
import app.screen.HomeScreen
import app.ui.theme.AppTheme
import app.vpn.ServerRefresh
import app.vpn.VpnTestGraph
import app.vpn.server
import app.vpn2.ConnectedState
import com.slack.circuit.backstack.SaveableBackStack
import com.slack.circuit.foundation.Navigator
import java.io.File
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeScreenTest {
    /**
     * A test may replace this before graph is first read, since the graph is built lazily from it.
     */
    private var servers = "{${server("de1", 1)}}"
    private val graph by lazy { VpnTestGraph(servers) }

    /**
     * Closing reads graph, so a test that never touched it still builds one here.
     */
    @After
    fun close() = graph.close()

    /** The home screen over the VPN core, with [servers] (one free server) loaded and the free hour published, its guide seen. */
    private fun home(): ComposeTexts = runBlocking {
        ServerRefresh(graph.selector, false)()
        // maxConnectionDuration is in milliseconds: 3,600,000 is one hour, which the countdown
        // starts from.
        graph.store.collection("users").document(graph.auth.getUserId()).set(mapOf("maxConnectionDuration" to 3_600_000L)).await()
        graph.session.launchSessionMonitor()
        // A null prepare result means VpnService.prepare asks for no consent, so connecting goes
        // ahead without a dialog.
        ShadowVpnService.setPrepareResult(null)
        // Startup uses an in-memory config but the graph's VPN settings store, which the
        // added-time test watches.
        val startup = StartupTask(graph.context, TestStore(ConfigRecord(shownScreens = setOf("HomeScreen"))), graph.settings, graph.dispatchers)
        val presenter = HomeViewModel(
            Navigator(SaveableBackStack(HomeScreen)) {}, graph.selector, graph.manager, startup, graph.session, graph.dispatchers,
            app.notification.VpnManager(graph.selector, graph.auth, graph.scope, startup, app.vpn.profile.VpnProfileHelper(graph.context), graph.session, graph.dispatchers),
            graph.scope, InterstitialAdManager(graph.scope, graph.dispatchers, graph.context),
        )
        ComposeTexts { AppTheme(false) { HomeContent(presenter.present(), Modifier) } }
    }

    private fun ComposeTexts.waitFor(text: String) = runBlocking {
        // The match is by prefix, since timer and labels carry more text; polls every 50 ms for at
        // most 10 s.
        withTimeout(10_000) { while (texts().none { it.startsWith(text) }) delay(50) }
    }

    @Test
    fun connectReachesConnectedAndTheTimerCountsDown() {
        val screen = home()
        // No server chosen yet: the location button offers the automatic choice.
        screen.waitFor("Automatic")
        screen.click("connect_button")
        // Tapping connect must bring the graph to ConnectedState.
        runBlocking { graph.awaitState(ConnectedState) }
        // The free hour counts down once connected.
        screen.waitFor("00:59:")
    }

    @Test
    fun addedTimeSurvivesAFailedRemoteWrite() {
        val screen = home()
        // The documents can no longer be written: the store's file is now a folder.
        File(System.getProperty("firestore.local.file")).run { delete(); mkdir() }
        // The +60m button must be on screen before it is clicked.
        screen.waitFor("+60m")
        // Each click adds an hour, from 1 h to 2 h and then to 3 h, read back from the local VPN
        // settings although the remote write fails.
        for (hours in 2..3) {
            screen.click("+60m")
            // first suspends until the stored duration matches, failing after 10 s.
            runBlocking { withTimeout(10_000) { graph.settings.data.first { it.maxConnectionDuration == hours.hours } } }
        }
    }

    @Test
    fun connectingWithNoServerShowsWhyInTheSnackbar() {
        // Set before home(), which is what first builds the graph from servers.
        servers = "{}"
        val screen = home()
        screen.click("connect_button")
        screen.waitFor("No servers are available right now")
    }
}
