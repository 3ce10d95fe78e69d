/*
 * Robolectric tests drive LocationsPresenter over a VpnTestGraph seeded with three servers, and
 * check what a choice writes to the graph's settings store and to the back stack. Each test first
 * runs ServerRefresh so the selector holds a server list, then builds the presenter on a Navigator
 * over a SaveableBackStack topped by LocationsScreen. The presenter's state is read either by
 * capturing each composition's LocationsState or by rendering LocationsContent and clicking its
 * texts. The back stack's top screen shows whether the presenter returned to Home.
 */
package app.locations

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.ComposeTexts
import app.screen.HomeScreen
import app.screen.LocationsScreen
import app.vpn.ServerRefresh
import app.vpn.VpnTestGraph
import app.vpn.server
import com.slack.circuit.backstack.SaveableBackStack
import com.slack.circuit.foundation.Navigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationsPresenterTest {
    /** Two free servers in Germany and a premium one in the United States. */
    private val graph = VpnTestGraph("{${server("us0", 0, premium = true).replace("\"DE\"", "\"US\"")}, ${server("de1", 1)}, ${server("de2", 2)}}")

    /**
     * JUnit builds a new instance per test, so each test gets its own graph, and this cancels its
     * scope and closes what it composed.
     */
    @After
    fun close() = graph.close()

    @Test
    fun pickingALocationSavesItAndReturnsToHome() = runBlocking<Unit> {
        // Loads the seeded servers into the selector before the presenter first reads them.
        ServerRefresh(graph.selector, false)()
        // Home sits under Locations so that a pop after the choice has somewhere to land.
        val backStack = SaveableBackStack(HomeScreen).apply { push(LocationsScreen) }
        val presenter = LocationsPresenter(Navigator(backStack) {}, graph.selector, graph.manager, graph.scope, graph.dispatchers)
        val state = mutableStateOf<LocationsState?>(null)
        // Each composition stores the presenter's latest state, so eventSink and servers can be
        // read outside Compose.
        val screen = ComposeTexts { state.value = presenter.present() as LocationsState }
        // Composes at least once, so state.value is set before it is dereferenced.
        screen.texts()
        // Takes whichever server the presenter lists last.
        val picked = state.value!!.servers!!.last().server
        state.value!!.eventSink(SelectServerEvent(picked))
        // Fails the test after 10 s unless the settings store comes to hold the picked IP.
        withTimeout(10_000) { graph.settings.data.first { it.selectedServerIp == picked.ipAddress } }
        // After the 750 ms pause the screen pops back to Home.
        withTimeout(10_000) { while (backStack.topRecord?.screen != HomeScreen) { screen.texts(); delay(50) } }
        // The selector's selected server follows the saved IP, so the first non-null value must
        // match.
        assertEquals(picked.ipAddress, graph.selector.selectedServer.first { it != null }!!.ipAddress)
    }

    @Test
    fun aFreeUserCannotPickALockedPremiumServer() = runBlocking<Unit> {
        ServerRefresh(graph.selector, false)()
        val backStack = SaveableBackStack(HomeScreen).apply { push(LocationsScreen) }
        val presenter = LocationsPresenter(Navigator(backStack) {}, graph.selector, graph.manager, graph.scope, graph.dispatchers)
        // Renders the real content, so the click below goes through the UI rather than the event
        // sink.
        val screen = ComposeTexts { LocationsContent(presenter.present() as LocationsState, Modifier) }
        screen.click("United States")
        // Recomposes 20 times with 50 ms between, about 1 s, longer than the 750 ms pause before a
        // return to Home.
        repeat(20) { screen.texts(); delay(50) }
        // The locked server is neither saved nor returned to Home.
        assertNull(graph.settings.data.value.selectedServerIp)
        assertEquals(LocationsScreen, backStack.topRecord?.screen)
    }

    @Test
    fun aChipNamesTheServerItNowShowsAfterARefresh() = runBlocking<Unit> {
        ServerRefresh(graph.selector, false)()
        // Only LocationsScreen is on the stack, since this test checks texts and not navigation.
        val presenter = LocationsPresenter(Navigator(SaveableBackStack(LocationsScreen)) {}, graph.selector, graph.manager, graph.scope, graph.dispatchers)
        val screen = ComposeTexts { LocationsContent(presenter.present() as LocationsState, Modifier) }
        assertTrue("Germany" in screen.waitUntil { "Germany" in it })
        // Moves de1 to France in Firestore; the second refresh reloads the list so the chip can
        // show the new country.
        graph.store.collection("servers").document("de1").update("countryCode", "FR").await()
        ServerRefresh(graph.selector, false)()
        val texts = screen.waitUntil { "France" in it }
        // The texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), "France" in texts)
    }

    @Test
    fun theAutomaticChipClearsTheChosenLocation() = runBlocking<Unit> {
        ServerRefresh(graph.selector, false)()
        // Presets de1's IP as the chosen server, so the Automatic chip has a choice to clear.
        graph.settings.updateData { it.copy(selectedServerIp = "127.0.0.1") }
        val backStack = SaveableBackStack(HomeScreen).apply { push(LocationsScreen) }
        val presenter = LocationsPresenter(Navigator(backStack) {}, graph.selector, graph.manager, graph.scope, graph.dispatchers)
        val screen = ComposeTexts { LocationsContent(presenter.present() as LocationsState, Modifier) }
        screen.click("Automatic")
        // Automatic is stored as a null selectedServerIp.
        withTimeout(10_000) { graph.settings.data.first { it.selectedServerIp == null } }
        withTimeout(10_000) { while (backStack.topRecord?.screen != HomeScreen) { screen.texts(); delay(50) } }
    }
}
