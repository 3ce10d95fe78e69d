// Renamed-name adapter, not outside code: BorderStroke built from a packed colour and a width in
// dp (the release build passes them in that order).
package border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Strokes {
    fun stroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
