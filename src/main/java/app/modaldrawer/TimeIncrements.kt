/*
 * Renders a row of two equal-width buttons, one for a 60-minute preset and one for 90 minutes,
 * each labelled with its minute count through a string resource and coloured from the theme.
 * Tapping a button passes its duration to onTimeIncrementClicked, and the row holds no state of
 * its own. The JvmName annotations fix the Java-visible names of the file class and of the short
 * preset getter.
 */
@file:JvmName("TimeIncrements")

package app.modaldrawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quanerix.world.vpn.global.R
import app.buttons.TextButton
import app.theme.appDimensions
import kotlinx.collections.immutable.persistentListOf
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val presetLongDuration: Duration = 90.toDuration(DurationUnit.MINUTES)
@get:JvmName("getPresetShortDuration")
val presetShortDuration: Duration = 60.toDuration(DurationUnit.MINUTES)

@Composable
fun TimeIncrementRow(
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onTimeIncrementClicked: (Duration) -> Unit,
) {
    // List order sets the layout: the 60-minute primary-coloured button comes first and the
    // 90-minute surface-coloured one second.
    val increments = persistentListOf(
        TimeIncrement(presetShortDuration, MaterialTheme.colorScheme.primary),
        TimeIncrement(presetLongDuration, MaterialTheme.colorScheme.surface),
    )
    Row(
        modifier = modifier.padding(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(appDimensions().itemSpacing),
    ) {
        for (index in increments.indices) {
            val increment = increments[index]
            // toString(MINUTES) formats the duration in whole minutes, so 60 minutes reaches the
            // resource as "60m".
            val text = stringResource(
                R.string.view_stats_n_minutes,
                increment.duration.toString(DurationUnit.MINUTES),
            )
            val colors = ButtonDefaults.buttonColors(containerColor = increment.color)
            // weight(1f) on each button splits the row width evenly between the two, with
            // itemSpacing between them.
            TextButton(
                text = text,
                modifier = Modifier.weight(1.0f),
                textStyle = textStyle,
                colors = colors,
                onClick = { onTimeIncrementClicked(increment.duration) },
            )
        }
    }
}
