/*
 * Holds a container's content color, border color and shape, plus a fixed black container color
 * and 0.9 alpha.
 */
package app.motion

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ContainerStyle(
    val contentColor: Long,
    val borderColor: Long,
    val shape: Shape,
) {
    val containerColor: Long = Color.Black.value.toLong()
    val alpha: Float = 0.9f
}
