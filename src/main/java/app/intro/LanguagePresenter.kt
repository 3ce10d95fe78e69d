/*
 * Presents the language list. The radio starts on the device's current language, and Back pops the
 * screen. A pick updates the selection at once, then stores the code and recreates the activity.
 */
package app.intro

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.auth.StartupTask
import app.dispatchers.AppDispatchers
import app.language.LanguageItem
import app.language.LanguageSelected
import app.language.LanguageState
import app.protocol.BackClicked
import app.util.findActivity
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.LanguageRepository

/** Picks the app's language: it is stored, and the activity restarts so that it attaches its context in that language. */
class LanguagePresenter(
    private val navigator: Navigator,
    private val scope: CoroutineScope,
    private val dispatchers: AppDispatchers,
    private val startupTask: StartupTask,
) : Presenter<LanguageState> {
    @Composable
    override fun present(): LanguageState {
        val context = LocalContext.current
        // Computed once: a default of "de" selects German, and a default outside the seven entries
        // leaves nothing selected.
        val current = remember { mutableStateOf(LanguageItem.entries.firstOrNull { it.code == Locale.getDefault().language }) }
        return LanguageState(current.value) { event ->
            if (event == BackClicked) {
                navigator.pop()
                return@LanguageState
            }
            // Any event other than BackClicked is taken as a language pick.
            val picked = (event as LanguageSelected).language
            current.value = picked
            // The code is saved on the io dispatcher before recreate runs on main, so the
            // restarted activity finds the new value.
            scope.launch {
                withContext(dispatchers.io) { LanguageRepository(startupTask.settings).save(picked.code) }
                withContext(dispatchers.main) { (context.findActivity() as Activity).recreate() }
            }
        }
    }
}

/** The intro presenter is IntroPresenterFactory's intro form (kind 0). */
typealias IntroPresenter = IntroPresenterFactory
