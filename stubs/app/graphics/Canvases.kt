// Stand-ins for Compose's Canvas, AndroidCanvas and CanvasHolder (androidx.compose.ui.graphics) as
// a graphics layer uses them: the platform canvas that AndroidCanvas wraps is internal in Compose.
package app.graphics

import android.graphics.Canvas

interface DrawCanvas {
    fun save()

    fun restore()
}

class AndroidCanvas : DrawCanvas {
    var internalCanvas: Canvas? = null

    override fun save() {
        internalCanvas?.save()
    }

    override fun restore() {
        internalCanvas?.restore()
    }
}

class CanvasHolder {
    val androidCanvas = AndroidCanvas()
}

object CanvasUtils {
    /** Compose's Canvas.nativeCanvas: the platform canvas behind an AndroidCanvas. */
    fun nativeCanvas(canvas: DrawCanvas): Canvas = (canvas as AndroidCanvas).internalCanvas!!
}
