// Renamed-name adapter, not outside code: RectangleShape under the readable name of
// app/ui3/ComponentsKt.kt.
package shape

import androidx.compose.ui.graphics.RectangleShape

object RectangleShapes {
    val rectangle = RectangleShape
}
