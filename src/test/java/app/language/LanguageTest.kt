/*
 * Picks a language on the language screen and checks two things: that the choice is saved to
 * settings, and that LoadLanguageTask, reading the same store, returns it.
 */
package app.language

import android.app.Application
import app.ComposeTexts
import app.LoadLanguageTask
import app.TestNavigator
import app.TestStore
import app.auth.StartupTask
import app.dispatchers.AppDispatchers
import app.settings.ConfigRecord
import app.vpn2.VpnSettings
import app.intro.LanguagePresenter
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.LanguageRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageTest {
    @Test
    fun thePickedLanguageIsStoredAndLoadedForTheNextStart() = runBlocking {
        val settings = TestStore(ConfigRecord())
        // Unconfined dispatchers run the store writes on the calling thread, so no dispatcher
        // thread has to be waited on.
        val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val startup = StartupTask(ApplicationProvider.getApplicationContext(), settings, TestStore(VpnSettings()), dispatchers)
        // The presenter gets a scope of its own, also unconfined, separate from the one
        // runBlocking provides.
        val presenter = LanguagePresenter(TestNavigator(), CoroutineScope(Dispatchers.Unconfined), dispatchers, startup)
        var state: LanguageState? = null
        val screen = ComposeTexts { LanguageContent(presenter.present().also { state = it }) }
        // texts() idles the looper, so the first composition has run and state is set before it is
        // read.
        screen.texts()
        // With no language stored, English is the one selected.
        assertEquals(LanguageItem.English, state!!.selected)

        screen.click("Deutsch")
        // Picking Deutsch must store the code de.
        withTimeout(5_000) { settings.data.first { it.language == "de" } }
        // What the activity's attachBaseContext reads and applies as its locale.
        assertEquals("de", LoadLanguageTask(LanguageRepository(settings), null).invoke(this).code)
    }
}
