// Stand-in for Compose's CanvasDrawScope (androidx.compose.ui.graphics.drawscope) as a graphics layer
// records into it: its draw parameters, and the draw context that reads and swaps them (Java-style
// accessors, the size as a packed Long), whose drawParams and owner links are internal in Compose.
package app.drawscope

import androidx.compose.ui.unit.LayoutDirection
import app.density.Density
import app.graphics.AndroidCanvas

class RenderContext {
    val drawParams = DrawParams()
    val drawContext = DrawContext(this)

    class DrawParams {
        var density: Density? = null
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        var canvas: AndroidCanvas? = null
        var size: Long = 0L
    }

    class DrawContext(val owner: RenderContext) {
        var graphicsLayer: Any? = null

        fun getCanvas(): AndroidCanvas? = owner.drawParams.canvas

        fun setCanvas(canvas: AndroidCanvas?) {
            owner.drawParams.canvas = canvas
        }

        fun getSize(): Long = owner.drawParams.size

        fun setSize(size: Long) {
            owner.drawParams.size = size
        }

        fun setDensity(density: Density?) {
            owner.drawParams.density = density
        }

        fun setLayoutDirection(layoutDirection: LayoutDirection) {
            owner.drawParams.layoutDirection = layoutDirection
        }
    }
}
