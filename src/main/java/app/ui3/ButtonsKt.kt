/*
 * Renders the app's buttons for callers that pass the composer, the change flags and the default
 * mask themselves. Each function emits a Material Button or OutlinedButton inside
 * composer.compose. It resolves each argument to either the caller's value or a default: a set
 * mask bit or a null value selects the default. LabeledButton forwards to TextButton with mask 0,
 * so only null arguments fall back to defaults. TextButton and OutlinedButton share the private
 * helpers for the modifier and the label text.
 */
package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import V.composable
import V.compose

/**
 * The app's buttons in compiled form (explicit composer, change flags and `$default` mask, whose
 * set bits leave an argument at its default), as the restart blocks and compiled screens call them.
 */
object ButtonsKt {
    /**
     * Bit n of the mask stands for parameter n in declaration order, counting from 0. For example,
     * mask 2 (bit 1) leaves the modifier at its default in every function here.
     */
    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    /** A filled button around [content], which gets [textStyle]. */
    @JvmStatic
    fun ButtonContainer(
        onClick: () -> Unit, modifier: Modifier?, contentPadding: PaddingValues?, colors: ButtonColors?, enabled: Boolean,
        textStyle: TextStyle?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // A set enabled bit makes the button enabled whatever the enabled argument is. With mask
        // 16, the button is enabled even when enabled is false.
        Button(
            onClick = onClick,
            modifier = modifier.orDefault(mask.isDefault(1)),
            enabled = mask.isDefault(4) || enabled,
            colors = if (mask.isDefault(3) || colors == null) ButtonDefaults.buttonColors() else colors,
            contentPadding = if (mask.isDefault(2) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        ) {
            // content is converted into a composable and runs under the chosen style, so any Text
            // inside it inherits labelLarge unless a textStyle is passed.
            ProvideTextStyle(if (mask.isDefault(5) || textStyle == null) MaterialTheme.typography.labelLarge else textStyle, content.composable())
        }
    }

    /** A filled button labelled [text]. */
    @JvmStatic
    fun LabeledButton(
        text: String, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, colors: ButtonColors?, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) = TextButton(text, modifier, enabled, textStyle, colors, onClick, composer, changed, 0)

    /**
     * onClick may return anything. It is wrapped in a lambda so the button receives a
     * Unit-returning click handler and the result is dropped.
     */
    @JvmStatic
    fun TextButton(
        text: String, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, colors: ButtonColors?, onClick: Function0<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        Button(
            onClick = { onClick() },
            modifier = modifier.orDefault(mask.isDefault(1)),
            enabled = mask.isDefault(2) || enabled,
            colors = if (mask.isDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors,
        ) { ButtonText(text, textStyle, mask.isDefault(3)) }
    }

    @JvmStatic
    fun OutlinedButton(
        text: String, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, colors: ButtonColors?, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.orDefault(mask.isDefault(1)),
            enabled = mask.isDefault(2) || enabled,
            colors = if (mask.isDefault(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
        ) { ButtonText(text, textStyle, mask.isDefault(3)) }
    }

    /**
     * A set default bit overrides even a non-null modifier. Without that bit, a null modifier
     * still becomes a plain Modifier.
     */
    private fun Modifier?.orDefault(isDefault: Boolean) = if (isDefault || this == null) Modifier else this

    /**
     * isDefault is mask bit 3 in both callers. When it is set, or textStyle is null, the label
     * uses labelLarge.
     */
    @Composable
    private fun ButtonText(text: String, textStyle: TextStyle?, isDefault: Boolean) =
        Text(text, style = if (isDefault || textStyle == null) MaterialTheme.typography.labelLarge else textStyle)
}
