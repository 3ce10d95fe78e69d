/*
 * Provides the parts the settings list passes to settingsRow: a click handler, the trailing value
 * text for the protocol and language rows, four row titles and a section heading. Clicks send the
 * row's number to the SettingsState's event sink, and values are read from that same state.
 */
package onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.protocol.SettingsRowClicked
import app.protocol.protocolLabel
import app.settings.SettingsState
import com.quanerix.world.vpn.global.R
import V.compose

/** A tap on settings row [row]. */
class SettingsRowClick(private val state: SettingsState, private val row: Int) : () -> Unit {
    /**
     * The row number goes unchanged into SettingsRowClicked, so it must match the numbering the
     * event's handler uses.
     */
    override fun invoke() = state.eventSink(SettingsRowClicked(row))
}

/** A row's current value at its end: kind 1 the protocol, kind 2 the language (in compiled form). */
class SettingsRowValue(private val state: SettingsState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // Any kind other than 1 shows the language. The locale is named in its own language, and
        // its first letter is capitalised, so a French locale gives "français", shown as
        // "Français".
        val value = if (kind == 1) protocolLabel(state.protocol) else state.language.let { it.getDisplayLanguage(it) }.replaceFirstChar { it.titlecase() }
        Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * These are the row titles, in order: protocol, split tunneling, language and subscription.
 */
val firstRowTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_protocol)) }
val secondRowTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_split_tunneling)) }
val thirdRowTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_language)) }
val fourthRowTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_subscription)) }

/** A section's heading, in compiled form. */
fun sectionTitle(text: String, modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
    // The primary colour and titleSmall style set headings apart from the rows' bodyMedium values.
    Text(text, (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}
