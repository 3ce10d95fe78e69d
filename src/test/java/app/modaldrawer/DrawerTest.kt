/*
 * A Robolectric test composes the drawer sheet inside AppTheme with the subscription plan supplied
 * through a composition local. It holds the plan in mutable state, so switching it from Free to
 * yearly recomposes the same sheet. This lets it check that the upgrade and subscription rows swap
 * places and that a click both reports the item and closes the drawer.
 */
package app.modaldrawer

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ComposeTexts
import app.locals.AppLocals
import app.screen.UpgradeToPremiumScreen
import app.ui.theme.AppTheme
import app.vpn2.SubscriptionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DrawerTest {
    @Test
    fun showsTheUpgradeItemToFreeUsersOnly() {
        val plan = mutableStateOf(SubscriptionState.Free)
        val clicked = mutableListOf<DrawerItem>()
        var closes = 0
        val drawer = ComposeTexts {
            AppTheme(false) {
                // The plan reaches the sheet only through this composition local, so changing
                // plan.value recomposes the rows.
                CompositionLocalProvider(AppLocals.LocalSubscriptionState provides plan.value) {
                    // The sheet is called with the current composer and a zero flag argument; the
                    // first lambda records clicked items and the second counts closes.
                    DrawerContent.showDrawerSheet({ clicked += it }, { closes++ }, currentComposer, 0)
                }
            }
        }
        var texts = drawer.texts()
        assertTrue(texts.toString(), "Upgrade to Premium" in texts && "Feedback" in texts && "More" in texts)
        assertFalse(texts.toString(), "My subscription" in texts)

        drawer.click("Upgrade to Premium")
        // One click closes the drawer exactly once.
        assertEquals(1, closes)
        // The single reported item must be a NavigableDrawerItem whose target is the upgrade
        // screen.
        assertEquals(UpgradeToPremiumScreen, (clicked.single() as NavigableDrawerItem).screen)

        plan.value = SubscriptionState.SubscriptionYearly
        texts = drawer.texts()
        assertTrue(texts.toString(), "My subscription" in texts && "Feedback" in texts)
        assertFalse(texts.toString(), "Upgrade to Premium" in texts)
    }
}
