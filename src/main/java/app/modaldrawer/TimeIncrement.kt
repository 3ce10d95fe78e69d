package app.modaldrawer

import androidx.compose.ui.graphics.Color
import kotlin.time.Duration

/** A time the user can add with one tap, and the colour of its button. */
data class TimeIncrement(val duration: Duration, val color: Color)
