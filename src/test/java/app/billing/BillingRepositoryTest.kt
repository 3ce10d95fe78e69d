/*
 * Checks that BillingRepository reports the free tier before any purchase and still after
 * processing a purchase with a made-up signature.
 */
package app.billing

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dispatchers.AppDispatchers
import app.vpn2.SubscriptionState
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingRepositoryTest {
    @Test
    fun staysFreeWithoutAVerifiedPurchase() {
        // SupervisorJob keeps a failing child from cancelling the scope, and Unconfined runs
        // launched work at once on this thread; the scope is cancelled at the end.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val billing = BillingRepository(ApplicationProvider.getApplicationContext(), AppDispatchers(Dispatchers.Unconfined, Dispatchers.Main), scope)
        // Lets work posted to the main looper during construction run before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubscriptionState.Free, billing.subscriptionState.value)

        // Purchased (state 0) and acknowledged, for a premium product, but with a signature that
        // is made up.
        val forged = Purchase("""{"productId": "premium_yearly", "purchaseState": 0, "acknowledged": true, "purchaseToken": "t"}""", "c2lnbmVk")
        billing.processPurchases(listOf(forged))
        // The check is on billing.logic, which must stay Free after processing.
        assertEquals(SubscriptionState.Free, billing.logic.value)
        scope.cancel()
    }
}
