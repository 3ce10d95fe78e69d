/*
 * A Robolectric test feeds a billing source built with billingWith two subscriptions to the
 * presenter from ReferrerScreenFactory and renders the upgrade content. It checks each plan's
 * period, its price per period and the yearly plan's monthly figure. It also checks that Yearly is
 * selected first and that tapping Monthly changes the selection.
 */
package app.premium

import android.app.Application
import app.ComposeTexts
import app.TestNavigator
import app.billingWith
import app.pager.ReferrerScreenFactory
import app.subscription
import app.upgrade.UpgradeToPremiumContent
import app.vpn2.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeScreenTest {
    @Test
    fun showsThePlansPricingAndSelectsTheTappedOne() {
        // With Unconfined, billing work started in this scope runs at once on the caller; the
        // scope is cancelled at the end of the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val billing = billingWith(
            scope,
            subscription("premium_monthly", "monthly", "$1.99"),
            subscription("premium_yearly", "yearly", "$19.99"),
        )
        val presenter = ReferrerScreenFactory(TestNavigator(), billing)
        var state: UpgradeToPremiumState? = null
        val screen = ComposeTexts { UpgradeToPremiumContent((presenter.present() as UpgradeToPremiumState).also { state = it }) }

        // Each plan's pricing: the period, the price per period, and a yearly plan's per month.
        val texts = screen.texts()
        // The yearly plan per month is 19.99 / 12 = 1.6658…, shown rounded as USD 1.67/month.
        assertTrue(texts.toString(), listOf("Monthly", "USD 1.99/month", "Yearly", "USD 19.99/year", "USD 1.67/month").all { it in texts })
        // Yearly is the selection before any tap.
        assertEquals(ProductType.Yearly, state!!.selectedProduct)

        screen.click("Monthly")
        // The tap updates the captured state during the click, with no wait.
        assertEquals(ProductType.Monthly, state!!.selectedProduct)
        scope.cancel()
    }
}
