/*
 * Launches MainActivity under Robolectric after seeding the stored last-visit time, then checks
 * which screen shows first and how navigation leads on from it. start writes lastSeenMillis into
 * the SettingsStore, builds the activity and waits through ComposeTexts until an expected text
 * shows. The tests then click, tap and press back on that shared screen. close ends every
 * ComposeTexts after each test, so each test builds its own activity.
 */
package com.quanerix.world.vpn.global

import android.content.ClipboardManager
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
    /**
     * One hour ago, well inside the two days after which the free trial shows instead of Home; it
     * is a getter, so each use reads the clock again.
     */
    private val recently get() = System.currentTimeMillis() - Duration.ofHours(1).toMillis()

    private fun start(lastSeenMillis: Long?, expected: String): List<String> {
        // A null time writes nothing, so the stored time stays as the store starts.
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
        // Three days back is past the two-day boundary in the test's name, so the trial is
        // expected rather than Home.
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
    fun finishingTheIntroShowsAFreeUserTheFreeTrialAndBackThenLeavesTheApp() {
        start(null, "Next")
        screen.click("Next")
        waitFor("Get started")
        screen.click("Get started")
        assertTrue("FREE TRIAL" in waitFor("FREE TRIAL"))
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // Back on the trial reached from the intro finishes the activity instead of returning to
        // the intro; the wait polls until isFinishing turns true.
        screen.waitUntil { screen.activity.isFinishing }
        assertTrue(screen.activity.isFinishing)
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
        // The guide counts as finished once shownScreens in the stored settings is non-empty; the
        // second start below reads the same store.
        screen.waitUntil { runBlocking { settings.data.first() }.shownScreens.isNotEmpty() }
        assertTrue(location !in screen.texts())
        ComposeTexts.closeAll()

        start(recently, "Automatic")
        var frames = 0
        // No single text can prove an absence, so the predicate only counts calls and stops on the
        // 41st; the texts seen then must not hold the guide's first step.
        assertTrue(connect !in screen.waitUntil { ++frames > 40 })
    }

    /** Opens [item] from Home's drawer; the texts once [shows] is on screen and Home has gone. */
    private fun open(item: String, shows: String): List<String> {
        screen.click("menu_button")
        waitFor(item)
        screen.click(item)
        // Home's hint text serves as the sign that Home has left, so the returned texts belong to
        // the opened screen alone.
        return screen.waitUntil { shows in it && "Tap to connect or disconnect" !in it }
    }

    @Test
    fun theReferralScreensCopyTakesAFingersTapAndCopiesTheLink() {
        start(recently, "World VPN")
        val texts = open("Invite friends", "Copy")
        // The milestones are drawn beside the explanation, the link under them.
        for (milestone in listOf("Invite 1 friends", "Get 3 days of Premium", "Invite 3 friends")) {
            // A width above zero shows that the milestone was laid out, not just listed among the
            // texts.
            assertTrue(milestone, milestone in texts && screen.bounds(milestone).width > 0f)
        }
        screen.tap("Copy")
        val copied = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The copied link must be this package's Play Store listing with a referrer parameter; the
        // referrer's value is not checked.
        assertTrue(copied, copied.startsWith("https://play.google.com/store/apps/details?id=${app.packageName}&referrer="))
    }

    @Test
    fun theFreeTrialsTopBarIsAboveItsBadge() {
        start(recently, "World VPN")
        open("Free trial", "FREE TRIAL")
        assertTrue(screen.bounds("World VPN Premium").bottom <= screen.bounds("FREE TRIAL").top)
    }

    @Test
    fun settingsProtocolAndLanguageGoBackWithTheirArrows() {
        start(recently, "World VPN")
        open("Settings", "Split tunnelling")
        for (row in listOf("Protocol", "Language")) {
            screen.click(row)
            screen.waitUntil { "Split tunnelling" !in it }
            screen.click("back_button")
            waitFor("Split tunnelling")
        }
        // Waits until "Settings" shows exactly once before the final back press, which should
        // leave Settings for Home.
        screen.waitUntil { it.count { text -> text == "Settings" } == 1 }
        screen.click("back_button")
        assertTrue("Automatic" in screen.waitUntil { "Split tunnelling" !in it })
    }
}
