/*
 * Builds the VPN core for tests on the Robolectric application over a Firestore seeded from a JSON
 * string, with server() writing one server entry of that JSON. Every dependency is a property
 * constructed in declaration order, so each sees the ones declared above it. Tests use the public
 * properties directly, wait on the manager's status with awaitState and end with close, which
 * cancels the graph's scope before closing composed screens.
 */
package app.vpn

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.FunctionsApi
import app.ComposeTexts
import app.TestStore
import app.auth.AuthRepository
import app.billing.BillingRepository
import app.dispatchers.AppDispatchers
import app.notification.NetworkMonitor
import app.notification.ServerDataSource
import app.notification.TrafficMonitor
import app.notification.VpnSessionMonitor
import app.notification.VpnStateMonitor
import app.notification.VpnTrafficViewModel
import app.settings.ConfigRecord
import app.vpn.tunnel.VpnConnector
import app.vpn2.BaseState
import app.vpn2.VpnSettings
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import openvpn.OpenVpnClient

/** A WireGuard and an OpenVPN config for the seeded servers (keys of repeated bytes). */
const val WIREGUARD = "[Interface]\\nPrivateKey = AQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQE=\\nAddress = 10.0.0.2/32\\n" +
    "[Peer]\\nPublicKey = AgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgI=\\nAllowedIPs = 0.0.0.0/0\\nEndpoint = 127.0.0.1:51820"
/**
 * Kotlin's \\n leaves a backslash-n in the string, which the JSON seed reads as a newline escape.
 */
const val OPENVPN = "client\\ndev tun\\nremote 127.0.0.1 1194"

fun server(id: String, index: Int, premium: Boolean = false) = """"servers/$id": {"countryCode": "DE", "ipAddress": "127.0.0.$index",
    "isActive": true, "index": $index, "premium": $premium, "wireguardClient": "$WIREGUARD", "openvpnClient": "$OPENVPN"}"""

/** The VPN core built as app/di/ComponentFactory.kt builds it, over a Firestore file holding [firestore]. */
class VpnTestGraph(firestore: String) {
    val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; close cancels it all.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val dispatchers = AppDispatchers(Dispatchers.IO, Dispatchers.Unconfined)
    val settings = TestStore(VpnSettings())
    /**
     * Writes the seed to a temp file and names it in a system property before FirebaseApp is
     * cleared and initialized again, so each graph starts from its own data.
     */
    val firebase: FirebaseApp = run {
        System.setProperty("firestore.local.file", File.createTempFile("firestore", ".json").apply { writeText(firestore) }.path)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)!!
    }
    /**
     * All Firestore reads and writes go to the vpn-db database of this app instance.
     */
    val store: FirebaseFirestore = FirebaseFirestore.getInstance(firebase, "vpn-db")
    val auth = AuthRepository(
        context, FirebaseAuth.getInstance(firebase), scope,
        FunctionsApi(context, TestStore(ConfigRecord()), FirebaseFunctions.getInstance(firebase, "us-central1")), dispatchers, store,
    )
    val billing = BillingRepository(context, dispatchers, scope)
    /**
     * Property initializers run top to bottom, so moving one above a property it uses would hand
     * it an uninitialized value.
     */
    val stateMonitor = VpnStateMonitor(NetworkMonitor(context))
    val trafficMonitor = TrafficMonitor(context, scope, stateMonitor, dispatchers)
    val traffic = VpnTrafficViewModel(scope, stateMonitor, trafficMonitor)
    val session = VpnSessionMonitor(auth, settings, dispatchers, scope, store, traffic)
    val selector = ServerSelector(context, ServerDataSource(store, scope, settings), dispatchers, settings, billing, auth)
    val connector = VpnConnector(context, dispatchers, stateMonitor, settings, selector)
    /**
     * The manager takes the same settings, selector, session and traffic instances as the parts
     * above, so they all share one state.
     */
    val manager = VpnManager(context, OpenVpnClient(context), dispatchers, connector, settings, selector, scope, stateMonitor, billing, session, traffic)

    /**
     * Throws a timeout after 10 s if the manager never reports the state.
     */
    suspend fun awaitState(state: BaseState) = withTimeout(10_000) { manager.statusFlow.first { it.state == state } }

    /** Ends the graph's work, then the screens shown over it (see [ComposeTexts.closeAll]). */
    fun close() {
        // cancelAndJoin waits for the scope's coroutines to finish before the screens close.
        runBlocking { scope.coroutineContext.job.cancelAndJoin() }
        ComposeTexts.closeAll()
    }
}
