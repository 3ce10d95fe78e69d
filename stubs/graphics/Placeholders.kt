// Renamed-name adapter, not outside code: Compose colour helpers under the readable names of
// app/ui3/ComponentsKt.kt; colours are packed in a Long there (Color.value).
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    val transparent: Long = Color.Transparent.value.toLong()
}
