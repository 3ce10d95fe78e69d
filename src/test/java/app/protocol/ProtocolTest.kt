/*
 * A Robolectric test presents the protocol screen on a VpnTestGraph and checks that the default
 * selection is Auto. After the row labelled "OpenVPN (UDP)" is clicked, it waits for
 * Protocol.VPN_BUTTON to reach the settings store, then the manager's protocol flow, then the
 * presenter's state, in that order.
 */
package app.protocol

import android.app.Application
import app.ComposeTexts
import app.TestNavigator
import app.vpn.VpnTestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.Protocol
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtocolTest {
    @Test
    fun thePickedProtocolIsStoredAndReadBack() = runBlocking {
        val graph = VpnTestGraph("{}")
        val presenter = SettingsPresenter(TestNavigator(), graph.manager, 0)
        var state: ProtocolState? = null
        val screen = ComposeTexts { ProtocolContent((presenter.present() as ProtocolState).also { state = it }) }
        screen.texts()
        // With fresh settings the stored protocol is Auto.
        assertEquals(Protocol.Auto, state!!.selected)

        screen.click("OpenVPN (UDP)")
        // The click is expected to store VPN_BUTTON in the settings, within 5 s.
        assertEquals(Protocol.VPN_BUTTON, withTimeout(5_000) { graph.settings.data.first { it.protocol == Protocol.VPN_BUTTON } }.protocol)
        // The manager reads the stored protocol, so its flow changes after the store does.
        withTimeout(5_000) { graph.manager.protocolState.first { it == Protocol.VPN_BUTTON } }
        // Recomposes until the presenter's state reflects the new protocol.
        screen.waitUntil { state!!.selected == Protocol.VPN_BUTTON }
        assertEquals(Protocol.VPN_BUTTON, state!!.selected)
        graph.close()
    }
}
