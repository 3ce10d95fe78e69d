/*
 * Supplies one refresh action in two forms: a composable refresh button, and a modifier that makes
 * any element clickable. Both forms call the same onRefresh callback passed to the constructor.
 */
package app.locations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quanerix.world.vpn.global.R
import app.ui3.PainterButton

internal class AppBarActions(
    private val onRefresh: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        PainterButton(
            painter = painterResource(R.drawable.ic_round_refresh_24),
            contentDescription = stringResource(R.string.reset_pin_code),
            onClick = onRefresh
        )
    }

    /**
     * Adds a click handler that runs onRefresh to the given modifier. Passing null as the
     * indication means no press feedback is drawn.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source is kept across recompositions, rather than a
        // new one being created each time.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        val clickableModifier = modifier.clickable(interactionSource, null, onClick = onRefresh)

        return clickableModifier
    }
}
