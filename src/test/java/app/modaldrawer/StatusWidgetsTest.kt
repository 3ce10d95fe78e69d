/*
 * A Robolectric test composes the state card and the time display in one column, each fed from
 * mutable state, and reads their rendered texts. It checks the connect hint, the hh:mm:ss
 * countdown and the progress label. It then changes the state and the remaining time and waits for
 * the progress to animate back to the value given.
 */
package app.modaldrawer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.ComposeTexts
import app.ui.theme.AppTheme
import app.vpn2.BaseState
import app.vpn2.ConnectedState
import app.vpn2.DisconnectedState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatusWidgetsTest {
    @Test
    fun showsTheStateAndTheRemainingTime() {
        val state = mutableStateOf<BaseState>(ConnectedState)
        // 59 min 30 s renders as 00:59:30 in the display.
        val remaining = mutableStateOf<Duration>(59.minutes + 30.seconds)
        val screen = ComposeTexts {
            AppTheme(false) {
                Column {
                    // Progress is passed as 40f and is expected to show as 40%.
                    StateCard(Modifier, state.value, 40f, true) {}
                    TimeDisplay(Modifier, null, remaining.value)
                }
            }
        }
        var texts = screen.texts()
        assertTrue(texts.toString(), "Tap to connect or disconnect" in texts && "00:59:30" in texts)
        // The progress shows from the first composition on.
        texts = screen.waitUntil { "40%" in it }
        assertTrue(texts.toString(), "40%" in texts)

        state.value = DisconnectedState
        // Zero remaining time renders as 00:00:00.
        remaining.value = Duration.ZERO
        // A new state drops the progress to 0, from where it rises again to the progress given.
        texts = screen.waitUntil { "40%" in it }
        assertTrue(texts.toString(), "00:00:00" in texts && "40%" in texts)
        // The animation's last frames run before the next test.
        ComposeTexts.closeAll()
    }
}
