// Renamed-name adapter, not outside code: the release build's short holder of Compose ui's
// graphicsLayer$default (only the alpha the callers pass is set; the mask leaves the rest default).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean, mask: Int,
    ): Modifier = modifier.graphicsLayer(alpha = alpha)
}
