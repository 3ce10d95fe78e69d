// Renamed-name adapter, not outside code: RectangleShape under the name the drawer code uses.
package app.graphics

import androidx.compose.ui.graphics.RectangleShape

object Shapes {
    val Rectangle = RectangleShape
}
