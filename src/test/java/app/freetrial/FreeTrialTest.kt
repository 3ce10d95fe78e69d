/*
 * Shows the free-trial screen over the VPN test graph while Play offers one yearly product with a
 * free-trial offer. It checks that the offer and its price text appear. It then starts the trial
 * after Play has stopped returning the product, and expects the billing error toast and a
 * subscription that is still free.
 */
package app.freetrial

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ComposeTexts
import app.TestNavigator
import app.TestStore
import app.auth.StartupTask
import app.billingWith
import app.playAnswers
import app.vpn2.SubscriptionState
import app.settings.ConfigRecord
import app.subscription
import app.vpn.VpnTestGraph
import app.vpn.profile.VpnProfileHelper
import com.quanerix.world.vpn.global.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeTrialTest {
    @Test
    fun offersTheFeaturedProductAndStartsItsPurchase() = runBlocking {
        val graph = VpnTestGraph("{}")
        // WorkManager.initialize throws if WorkManager is already initialized, hence the check.
        if (!WorkManager.isInitialized()) WorkManager.initialize(graph.context, Configuration.Builder().build())
        val startup = StartupTask(graph.context, TestStore(ConfigRecord()), graph.settings, graph.dispatchers)
        val initializer = app.notification.VpnManager(
            graph.selector, graph.auth, graph.scope, startup, VpnProfileHelper(WorkManager.getInstance(graph.context)), graph.session, graph.dispatchers,
        )
        // $19.99 a year on the base plan yearly, plus the free-trial offer the screen must show.
        val offer = subscription("premium_yearly", "yearly", "$19.99", trialOffer = "free-trial")
        val billing = billingWith(graph.scope, offer)
        val presenter = FreeTrialPresenter(TestNavigator(), false, graph.scope, startup, initializer, billing)
        var state: FreeTrialState? = null
        val screen = ComposeTexts { FreeTrialContent((presenter.present() as FreeTrialState).also { state = it }) }
        // The offer arrives asynchronously. texts() idles the main looper so recomposition can
        // publish it, polled every 20 ms for at most 5 s.
        withTimeout(5_000) { while (state?.offer == null) { screen.texts(); delay(20) } }
        assertEquals("premium_yearly", state!!.offer!!.productId)
        val texts = screen.texts()
        // Both texts must appear, and the failure message lists everything read.
        assertTrue(texts.toString(), "Then $19.99/year" in texts && "FREE TRIAL" in texts)

        // Billing is unavailable here: when the flow asks Play for the product again, it gets none and says so.
        billing.playAnswers()
        // The start is sent straight to the event sink rather than through a click.
        state!!.eventSink(StartTrialClicked)
        // Polls until a toast is shown, up to 5 s, again idling the looper through texts().
        withTimeout(5_000) { while (ShadowToast.getTextOfLatestToast() == null) { screen.texts(); delay(20) } }
        assertEquals(graph.context.getString(R.string.billing_error), ShadowToast.getTextOfLatestToast())
        // The failed start must leave the subscription Free.
        assertEquals(SubscriptionState.Free, billing.subscriptionState.value)
        graph.close()
    }
}
