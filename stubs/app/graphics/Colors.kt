// Stand-ins for Compose color helpers on the packed Long form of a Color, as R8 left them: the
// default shadow color of a graphics layer and Color.toArgb, handed on to the public Color API.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConstants {
    val DEFAULT_SHADOW_COLOR: Long = Color.Black.value.toLong()
}

object Colors {
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
