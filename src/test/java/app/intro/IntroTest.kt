/*
 * Steps through the intro. A single Next click scrolls the pager to the last page, and its Get
 * started button finishes the intro. The finish is seen as lastSeenMillis being set in the
 * in-memory settings.
 */
package app.intro

import android.os.Looper
import androidx.compose.ui.Modifier
import app.ComposeTexts
import app.TestNavigator
import app.TestStore
import app.auth.StartupTask
import app.settings.ConfigRecord
import app.vpn.VpnTestGraph
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroTest {
    /**
     * JUnit creates one instance per test, so each test gets a fresh graph, closed after it.
     */
    private val graph = VpnTestGraph("{}")

    @After
    fun close() = graph.close()

    @Test
    fun nextAdvancesThePagesAndTheLastOneFinishesTheIntro() = runBlocking<Unit> {
        val settings = TestStore(ConfigRecord())
        val startup = StartupTask(graph.context, settings, graph.settings, graph.dispatchers)
        val initializer = app.notification.VpnManager(graph.selector, graph.auth, graph.scope, startup,
            app.vpn.profile.VpnProfileHelper(graph.context), graph.session, graph.dispatchers)
        val presenter = IntroPresenterFactory(TestNavigator(), graph.scope, startup, initializer)
        val screen = ComposeTexts { IntroContent(presenter.present() as IntroState, Modifier) }
        // Next is clicked once; the scroll needs the looper's clock advanced, which the loop below
        // does in 50 ms steps.
        screen.click("Next")
        // The pager scrolls to the last page, whose button finishes the intro.
        withTimeout(10_000) { while ("Get started" !in screen.texts()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); delay(10) } }
        screen.click("Get started")
        // lastSeenMillis goes from null to a value once the intro finishes, waited for up to 10 s.
        withTimeout(10_000) { settings.data.first { it.lastSeenMillis != null } }
    }
}
