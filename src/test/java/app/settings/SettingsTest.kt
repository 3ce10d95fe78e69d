/*
 * A Robolectric test renders the settings content from SettingsPresenter on a VpnTestGraph with
 * default settings. It checks the listed rows for a free user, then clicks Protocol and checks
 * that a TestNavigator received ProtocolScreen as its only navigation.
 */
package app.settings

import android.app.Application
import app.ComposeTexts
import app.TestNavigator
import app.protocol.SettingsPresenter
import app.screen.ProtocolScreen
import app.vpn.VpnTestGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    @Test
    fun listsTheStoredProtocolAndOpensItsScreen() {
        val graph = VpnTestGraph("{}")
        val navigator = TestNavigator()
        val presenter = SettingsPresenter(navigator, graph.manager, 1)
        val screen = ComposeTexts { SettingsContent(presenter.present() as SettingsState) }
        val texts = screen.texts()
        // A free user has no subscription row.
        assertTrue(texts.toString(), "Automatic" in texts && "Split tunnelling" in texts && "Manage subscription" !in texts)
        screen.click("Protocol")
        // Exactly one navigation, to ProtocolScreen, is recorded.
        assertEquals(listOf(ProtocolScreen), navigator.screens)
        graph.close()
    }
}
