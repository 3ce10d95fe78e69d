package com.quanerix.world.vpn.global

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.ComposeTexts
import app.auth.AuthRepository
import app.auth.FirestoreUserSync
import app.di.Container
import app.notification.VpnSessionMonitor
import app.notification.VpnStateMonitor
import app.notification.VpnStatus
import app.settings.SettingsStore
import app.vpn.VpnManager
import app.vpn.server
import app.vpn2.ConnectedState
import app.vpn2.DisconnectedState
import app.vpn2.VpnError
import app.vpn2.VpnErrorState
import app.vpn2.VpnSettings
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import androidx.datastore.core.DataStore
import com.google.firebase.FirebaseApp
import com.quanerix.world.vpn.global.data.vpn.wireguard.WireguardWrapperService
import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowVpnService

/** Home's connection: the VPN consent, the tunnel service and its notifications, failures, the free allowance, the ads. */
@RunWith(RobolectricTestRunner::class)
class HomeConnectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun seedServers() {
            FirebaseApp.clearInstancesForTest()
            System.setProperty("firestore.local.file", File.createTempFile("firestore", ".json").apply { writeText("{${server("de1", 1)}}") }.path)
        }

        @AfterClass
        @JvmStatic
        fun unseed() {
            System.clearProperty("firestore.local.file")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<WordVpnAPpp>()
    private val container = app.generatedComponent() as Container
    private val vpn get() = container.vpnConnectionManager.get() as VpnManager
    private val session get() = container.vpnSessionMonitor.get() as VpnSessionMonitor
    private val settings get() = container.vpnSettings.get() as DataStore<VpnSettings>
    private val auth get() = container.authRepository.get() as AuthRepository
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var screen: ComposeTexts

    /** Ends the screens; each test's app signs in a new user, as a new install does. */
    @After
    fun close() {
        ComposeTexts.closeAll()
        FirebaseApp.clearInstancesForTest()
    }

    /** Home, once the servers and the user's allowance are loaded. */
    private fun home() {
        runBlocking { (container.settingsStore.get() as SettingsStore).updateData { it.copy(lastSeenMillis = System.currentTimeMillis()) } }
        ShadowVpnService.setPrepareResult(null)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = ComposeTexts(activity)
        screen.waitUntil { "Automatic" in it && session.remainingTime.value == 1.hours }
    }

    /** Taps connect, then starts the tunnel service that the connection asked for, as Android does. */
    private fun connect(): ServiceController<WireguardWrapperService> {
        screen.click("connect_button")
        screen.waitUntil { vpn.statusFlow.value.state == ConnectedState }
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == WireguardWrapperService::class.java.name }
        return Robolectric.buildService(WireguardWrapperService::class.java, intent).create().startCommand(0, 1)
    }

    /** Waits for the disconnection, and ends the service that it stopped, as Android does. */
    private fun ServiceController<WireguardWrapperService>.awaitStop() {
        screen.waitUntil { vpn.statusFlow.value.state == DisconnectedState }
        assertEquals(WireguardWrapperService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        destroy()
    }

    @Test
    fun theConnectedNotificationShowsTheStateAndItsDisconnectActionDisconnects() {
        home()
        val service = connect()
        // A second start command, as on a reconnect, ends the first time-limit watcher.
        val watcher = service.get().durationNotification.job!!
        service.startCommand(0, 2)
        assertTrue(watcher.isCancelled)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(2125488742, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals(app.getString(R.string.title_connected), shadowOf(notification).contentTitle)
        val disconnect = notification.actions.single()
        assertEquals(app.getString(R.string.disconnect), disconnect.title)
        disconnect.actionIntent.send()
        service.awaitStop()
        // The session is charged once, here and in the user's document; a later resume charges nothing.
        screen.waitUntil { runBlocking { settings.data.first().vpnStartedAt } == null }
        val charged = runBlocking { settings.data.first().maxConnectionDuration }
        assertTrue(charged < 1.hours)
        Thread.sleep(1_000)
        activity.pause().resume()
        Thread.sleep(500)
        assertEquals(charged, runBlocking { settings.data.first().maxConnectionDuration })
        assertEquals(charged.inWholeMilliseconds, runBlocking { FirestoreUserSync(auth)()!!.maxConnectionDuration })
    }

    @Test
    fun aFreeUsersUsedUpTimeStopsTheConnectionAndOnlyTheRewardedAdAddsTime() {
        home()
        // The user's document holds 3 s of free time.
        runBlocking {
            auth.firestore.collection("users").document(auth.getUserId()).update("maxConnectionDuration", 3_000L).await()
            session.launchSessionMonitor()
        }
        val service = connect()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        screen.waitUntil { notifications.getNotification(514654987) != null }
        service.awaitStop()
        // The session is charged here and in the user's document.
        screen.waitUntil { runBlocking { FirestoreUserSync(auth)()!!.maxConnectionDuration } == 0L }
        assertEquals(0L, runBlocking { FirestoreUserSync(auth)()!!.maxConnectionDuration })
        assertEquals(Duration.ZERO, runBlocking { settings.data.first().maxConnectionDuration })

        // The time-up's last step (StatusRefreshTask) stores the zero 1 s after the stop.
        Thread.sleep(1_000)
        // Connect is refused, also once the activity is paused and resumed: the add-time overlay offers time for an ad.
        activity.pause().resume()
        val refused = app.getString(R.string.remaining_connection_time)
        RewardedAd.fills = false
        try {
            addTimeForTheAd()
            // No ad, no reward: nothing is added, and the refusal is told.
            assertTrue(refused in screen.waitUntil { refused in it })
        } finally {
            RewardedAd.fills = true
        }
        assertEquals(DisconnectedState, vpn.statusFlow.value.state)
        assertEquals(Duration.ZERO, runBlocking { settings.data.first().maxConnectionDuration })
        assertEquals(0L, runBlocking { FirestoreUserSync(auth)()!!.maxConnectionDuration })

        // The ad's reward adds 60 minutes, here and in the user's document, connects and tells the minutes left.
        addTimeForTheAd()
        assertAddedConnectedAndTold(60)
    }

    /** Taps connect, then the add-time overlay's button. */
    private fun addTimeForTheAd() {
        screen.click("connect_button")
        val offer = app.getString(R.string.dialog_add_time_text)
        assertTrue(offer in screen.waitUntil { offer in it })
        screen.click(app.getString(R.string.dialog_add_time))
    }

    /** [minutes] were added to [before]: the tunnel is up, the minutes left are told, and the allowance is stored here and in the user's document. */
    private fun assertAddedConnectedAndTold(minutes: Int, before: Duration = Duration.ZERO) {
        val told = app.getString(R.string.minutes_left, minutes)
        assertTrue(told in screen.waitUntil { told in it })
        screen.waitUntil { vpn.statusFlow.value.state == ConnectedState }
        assertEquals(ConnectedState, vpn.statusFlow.value.state)
        val stored = before + minutes.minutes
        assertEquals(stored, runBlocking { settings.data.first().maxConnectionDuration })
        screen.waitUntil { runBlocking { FirestoreUserSync(auth)()!!.maxConnectionDuration } == stored.inWholeMilliseconds }
        assertEquals(stored.inWholeMilliseconds, runBlocking { FirestoreUserSync(auth)()!!.maxConnectionDuration })
    }

    @Test
    fun theDrawers90MinutesForTheRewardedAdAreAddedAndConnect() {
        home()
        screen.click("menu_button")
        screen.waitUntil { "+90m" in it }
        screen.click("+90m")
        assertAddedConnectedAndTold(90, before = 1.hours)
    }

    @Test
    fun connectGoesOnOnceTheVpnConsentIsGranted() {
        home()
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        screen.click("connect_button")
        val shown = shadowOf(activity.get())
        screen.waitUntil { shown.peekNextStartedActivityForResult() != null }
        ShadowVpnService.setPrepareResult(null)
        shown.receiveResult(shown.nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        screen.waitUntil { vpn.statusFlow.value.state == ConnectedState }
        assertEquals(ConnectedState, vpn.statusFlow.value.state)
    }

    @Test
    fun aFailedConnectionIsToldWithItsReason() {
        home()
        val failure = VpnErrorState(VpnError.AUTH_FAILED_INTERNAL, false)
        (container.vpnStateMonitor.get() as VpnStateMonitor).setState(VpnStatus(failure))
        val message = failure.message(app)
        assertTrue(message in screen.waitUntil { message in it })
    }

    @Test
    fun aFreeUsersFirstMoveThroughTheLocationButtonShowsAnAd() {
        home()
        val before = InterstitialAd.lastShown
        screen.click("location_button")
        screen.waitUntil { InterstitialAd.lastShown !== before }
        assertNotSame(before, InterstitialAd.lastShown)
    }
}
