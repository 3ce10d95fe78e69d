package com.quanerix.world.vpn.global

import androidx.test.core.app.ApplicationProvider
import app.ComposeTexts
import app.di.Container
import app.settings.SettingsStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** The first screen the app shows, as the activity starts it, by the time stored at the last visit. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    @After
    fun close() = ComposeTexts.closeAll()

    private lateinit var screen: ComposeTexts
    private val app = ApplicationProvider.getApplicationContext<WordVpnAPpp>()
    private val settings = (app.generatedComponent() as Container).settingsStore.get() as SettingsStore
    private val recently get() = System.currentTimeMillis() - Duration.ofHours(1).toMillis()

    private fun start(lastSeenMillis: Long?, expected: String): List<String> {
        if (lastSeenMillis != null) runBlocking { settings.updateData { it.copy(lastSeenMillis = lastSeenMillis) } }
        // Frames run as the clock moves: the root's loading spinner animates for as long as it shows.
        ShadowChoreographer.setPaused(true)
        screen = ComposeTexts(Robolectric.buildActivity(MainActivity::class.java).setup())
        return waitFor(expected)
    }

    private fun waitFor(expected: String) = screen.waitUntil { expected in it }

    @Test
    fun aFreshInstallShowsTheIntro() {
        val texts = start(null, "Browse privately")
        assertTrue(texts.toString(), "Browse privately" in texts)
    }

    @Test
    fun aVisitMoreThanTwoDaysAgoShowsTheFreeTrial() {
        val texts = start(System.currentTimeMillis() - Duration.ofDays(3).toMillis(), "FREE TRIAL")
        assertTrue(texts.toString(), "FREE TRIAL" in texts)
    }

    @Test
    fun aRecentVisitShowsHome() {
        val texts = start(recently, "World VPN")
        assertTrue(texts.toString(), "World VPN" in texts)
    }

    @Test
    fun aScreenOpenedFromHomesDrawerGoesBackToHome() {
        start(recently, "World VPN")
        screen.click("menu_button")
        assertTrue("Feedback" in waitFor("Feedback"))
        screen.click("Feedback")
        val feedback = waitFor("Something else")
        assertTrue(feedback.toString(), "Something else" in feedback)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        val home = screen.waitUntil { "Something else" !in it }
        assertTrue(home.toString(), "World VPN" in home && "Something else" !in home)
    }

    @Test
    fun finishingTheIntroShowsAFreeUserTheFreeTrial() {
        start(null, "Next")
        screen.click("Next")
        waitFor("Get started")
        screen.click("Get started")
        assertTrue("FREE TRIAL" in waitFor("FREE TRIAL"))
    }

    @Test
    fun theFinishedHomeGuideDoesNotComeBack() {
        val connect = app.getString(R.string.guide_connect)
        val location = app.getString(R.string.guide_location)
        start(recently, connect)
        // A tap on the guide's layer moves to its next step; past the last one the guide ends.
        screen.click(connect)
        waitFor(location)
        screen.click(location)
        screen.waitUntil { runBlocking { settings.data.first() }.shownScreens.isNotEmpty() }
        assertTrue(location !in screen.texts())
        ComposeTexts.closeAll()

        start(recently, "Automatic")
        var frames = 0
        assertTrue(connect !in screen.waitUntil { ++frames > 40 })
    }
}
