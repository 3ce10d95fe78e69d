package gestures

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A click without ripple; each use site keeps its own interaction state. */
fun TapHandler(kind: Int, onClick: () -> Unit): @Composable Modifier.() -> Modifier = {
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}
