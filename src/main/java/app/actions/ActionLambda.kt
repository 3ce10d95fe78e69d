/*
 * Turns a list row's tap into an event for the screen's sink, choosing the event by kind.
 * ActionTextLambda draws a fixed line of text.
 */
package app.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.language.LanguageItem
import app.language.LanguageSelected
import app.language.LanguageState
import app.protocol.ProtocolSelected
import app.protocol.ProtocolState
import model.Protocol
import V.compose

/** A list row's click: kind 4 picks a language, kind 5 a protocol. */
class ActionLambda(private val kind: Int, private val state: Any?, private val choice: Any?) : () -> Unit {
    /**
     * state and choice are cast to match kind, so a mismatched pair throws ClassCastException, and
     * any kind other than 4 or 5 throws.
     */
    override fun invoke() = when (kind) {
        4 -> (state as LanguageState).eventSink(LanguageSelected(choice as LanguageItem))
        5 -> (state as ProtocolState).eventSink(ProtocolSelected(choice as Protocol))
        else -> throw IllegalStateException("No action of kind $kind")
    }
}

/** A row's supporting line (kind 1), in compiled form. */
class ActionTextLambda(private val text: String, private val kind: Int, private val flags: Byte) : (Composer, Int) -> Unit {
    /**
     * Draws text as a Material Text, run through the compose helper on the given composer.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Text(text) }
}
