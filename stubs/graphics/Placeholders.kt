// Renamed-name adapter, not outside code: Compose graphics types and colour helpers under the
// readable names of app/ui3/ComponentsKt.kt; colours are packed in a Long there (Color.value).
package graphics

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

typealias ShapeSpec = androidx.compose.ui.graphics.Shape

typealias BrushSpec = androidx.compose.ui.graphics.Brush

/** The default shape of a badged button: fully rounded ends. */
val androidx.compose.ui.graphics.Brush.Companion.defaultShape: ShapeSpec get() = RoundedCornerShape(50)

object ColorValue {
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    val transparent: Long = Color.Transparent.value.toLong()
}
