package ui.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ServerWithPing
import app.ui.components.LocationFlag
import localization.LocalAppLocale
import selection.SelectionIndicator

/**
 * A chip with a fixed label and icon.
 */
@Composable
internal fun selectableChip(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Only the label and icon are fixed; selection and clicks come from the caller.
    dashIndicatorChip(
        modifier = modifier,
        selected = selected,
        label = stringResource(2131689493),
        icon = chipIconLambda,
        onClick = onClick
    )
}

/**
 * Static icon shown by [selectableChip].
 */
private val chipIconLambda: @Composable () -> Unit = {
    Icon(Icons.Default.Settings, contentDescription = null)
}

/**
 * Draws the bar indicator of [DashIndicatorDraw] in a 25x18dp canvas.
 */
@Composable
internal fun dashIndicator(
    modifier: Modifier = Modifier,
    activeIndex: Int,
    activeColor: Color,
    inactiveColor: Color,
) {
    // Padding comes before size, so the 18dp end padding sits outside the 25x18dp canvas: 43dp
    // wide in all.
    Canvas(
        modifier = modifier.padding(end = 18.dp).size(25.dp, 18.dp),
        onDraw = remember(activeIndex, activeColor, inactiveColor) {
            // Keyed on all three inputs, so a new draw object is built only when one of them
            // changes.
            DashIndicatorDraw(activeIndex, activeColor, inactiveColor)
        }
    )
}

/**
 * Bordered chip with a leading icon, a label, an optional trailing slot and either a selection
 * indicator or, when [enableIcon] is set, a fixed icon.
 */
@Composable
internal fun dashIndicatorChip(
    modifier: Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    selected: Boolean,
    label: String,
    icon: @Composable () -> Unit,
    enableIcon: Boolean = false,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Dynamic background: primary when selected, surface when not
    val bgColor by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.surface
        },
        label = "ColorAnimator"
    )

    // Text colour animates together with the background so the label stays readable on either
    // colour.
    val textColor by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.colorScheme.onPrimary
        } else {
            MaterialTheme.colorScheme.onBackground
        },
        label = "ColorAnimator"
    )

    // The border comes before clip, so it is not cut by the shape; the background and the click
    // ripple come after clip and are.
    Box(
        modifier = modifier
            .border(1.5.dp, MaterialTheme.colorScheme.outlineVariant, shape)
            .clip(shape)
            .drawBehind {
                // The animated colour is read only in the draw phase, so each animation frame
                // redraws without recomposing.
                drawRect(color = bgColor)
            }
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()

            Spacer(modifier = Modifier.width(9.dp))

            // The weight takes the width left over, so the trailing slot and the indicator stay at
            // the end and a long label gets less room.
            Text(
                text = label,
                modifier = Modifier.weight(1.0f, fill = true),
                color = textColor,
                style = MaterialTheme.typography.titleMedium,
            )

            trailing?.invoke()

            Spacer(modifier = Modifier.width(2.dp))

            // With enableIcon the selection indicator is replaced, leaving colours as the only
            // sign of selection.
            if (!enableIcon) {
                SelectionIndicator(selected = selected)
            } else {
                Icon(
                    painter = painterResource(2131165226),
                    contentDescription = null,
                    modifier = Modifier.size(27.dp),
                    tint = MaterialTheme.colorScheme.tertiary,
                )
            }

            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

/**
 * Chip for a server location, labelled with its name in the app locale; a locked chip shows the
 * premium icon in place of the selection indicator.
 */
@Composable
internal fun localizedChip(
    modifier: Modifier,
    item: ServerWithPing,
    isSelected: Boolean,
    isLocked: Boolean,
    onChipClick: () -> Unit,
) {
    val appLocale = LocalAppLocale.current
    // Recomputed only when the app locale or the item changes.
    val label = remember(appLocale, item) {
        item.server.localizedName(appLocale)
    }

    dashIndicatorChip(
        modifier = modifier,
        selected = isSelected,
        label = label,
        icon = { LocationFlag(item.server) },
        enableIcon = isLocked,
        trailing = {
            dashIndicator(
                activeIndex = pingBarsOff(item.ping),
                activeColor = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary,
                inactiveColor = MaterialTheme.colorScheme.outlineVariant,
            )
        },
        onClick = onChipClick,
    )
}

/** How many of the four signal bars stay unlit for a ping in ms: a fast server lights all four, an unknown one none. */
private fun pingBarsOff(ping: Float?): Int = when {
    ping == null -> 4
    ping < 100f -> 0
    ping < 200f -> 1
    ping < 400f -> 2
    else -> 3
}
