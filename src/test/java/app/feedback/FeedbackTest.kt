/*
 * Drives the feedback screen as a user does: picks a reason, writes text and presses send. Then it
 * checks the mail intent wrapped in a system chooser: its recipient, a subject built from the
 * reason, and a body that starts with the text and includes the app version.
 */
package app.feedback

import android.app.Application
import android.content.Intent
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import app.ComposeTexts
import app.TestNavigator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {
    @Test
    fun sendOpensAMailChooserWithTheTypedText() {
        val presenter = FeedbackPresenter(TestNavigator())
        var state: FeedbackState? = null
        // Each composition stores the presenter's latest state, so the test can write into its
        // text field.
        val screen = ComposeTexts { FeedbackContent(presenter.present().also { state = it }) }
        screen.click("The connection is slow")
        // Text is set on the state's field directly, so no keyboard or focus is needed.
        state!!.text.setTextAndPlaceCursorAtEnd("Pages load slowly")
        screen.click("send")

        // Robolectric records the started activity instead of launching it; it must be the
        // chooser, holding the mail intent.
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The URI is bare mailto:, and the recipient goes in EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("World VPN - The connection is slow", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body's first line is exactly the text written, and the version line follows
        // somewhere after it.
        assertTrue(body, body.startsWith("Pages load slowly\n") && "App version: 1.0\n" in body)
    }
}
