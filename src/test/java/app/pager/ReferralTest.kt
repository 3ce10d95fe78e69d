/*
 * A Robolectric test signs a user in on a VpnTestGraph with no servers and stores one referred
 * user under that user's Firestore document. It then presents the referrer screen through
 * ReferrerScreenFactory over a UserRepository. It checks the invite link built from the package
 * name and the uid, waits for the pager to move to the milestone page, and copies the link to the
 * clipboard.
 */
package app.pager

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import app.ComposeTexts
import app.TestNavigator
import app.TestStore
import app.auth.UserRepository
import app.settings.ConfigRecord
import app.vpn.VpnTestGraph
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralTest {
    @Test
    fun showsTheInviteLinkAndMovesToTheMilestoneTheReferredUserReached() = runBlocking {
        val graph = VpnTestGraph("{}")
        // Signs in first, so getUserId has a uid to return.
        graph.auth.checkAuthState()
        val uid = graph.auth.getUserId()
        // Writes a single document under users/uid/referrers, which counts as one referred user.
        graph.store.collection("users").document(uid).collection("referrers").document("friend").set(mapOf("referredBy" to uid)).await()
        val users = UserRepository(graph.context, TestStore(ConfigRecord()), graph.auth, graph.store, graph.dispatchers)
        // The saved page index outlives a test, so it is reset to start this one on the first
        // page.
        ReferrerPageStore.savedPageIndex = 0

        val presenter = ReferrerScreenFactory(TestNavigator(), users)
        var state: ReferrerState? = null
        // Each composition captures the latest state so its URL and page index can be read outside
        // Compose.
        val screen = ComposeTexts { app.referrer.ReferrerContent((presenter.present() as ReferrerState).also { state = it }) }
        // The expected link is the store URL carrying the package name and the uid as the
        // referrer.
        val link = "https://play.google.com/store/apps/details?id=${graph.context.packageName}&referrer=$uid"
        screen.texts()
        assertEquals(link, state!!.referrerUrl)
        // One referred user reaches the first milestone, the page after the explanation.
        withTimeout(5_000) { while (state!!.pageIndex != 2) { screen.texts(); delay(20) } }

        assertTrue(link in screen.texts())
        // Clicking Copy is expected to put the link on the system clipboard, which Robolectric
        // keeps for reading back.
        screen.click("Copy")
        val clipboard = graph.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Closing is the last step, so the graph's work stops before the next test.
        graph.close()
    }
}
