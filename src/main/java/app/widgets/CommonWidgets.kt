/*
 * Adapts list-screen labels and small widgets to calls that take a Composer and change flags.
 * choiceLabel reads the item's label directly; the others run their Material content through
 * composer.compose.
 */
package app.widgets

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.language.LanguageItem
import app.protocol.protocolLabel
import model.Protocol
import com.quanerix.world.vpn.global.R
import V.compose

/** Labels and small widgets of the list screens, in compiled form. */
object CommonWidgets {
    /**
     * The label comes straight from the item, and the composer is not used.
     */
    fun choiceLabel(choice: LanguageItem, composer: Composer): String = choice.label

    /**
     * Unlike choiceLabel, the text comes from protocolLabel, run through composer.compose.
     */
    fun modeLabel(mode: Protocol, composer: Composer): String = composer.compose { protocolLabel(mode) }

    /** The protocol list's closing note. */
    fun footerNote(modifier: Modifier, composer: Composer, changed: Int) = composer.compose {
        // The on-surface-variant colour and bodySmall style set the note apart from the list above
        // it.
        Text(stringResource(R.string.protocol_note), modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }

    /**
     * A null modifier falls back to the bare Modifier; changed and mask are not read.
     */
    fun actionButton(modifier: Modifier?, label: String, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int) =
        composer.compose { Button(onClick, modifier ?: Modifier) { Text(label) } }
}
