// Stand-in for the draw block type of Compose's GraphicsLayerImpl.record, a (DrawScope) -> Unit, on
// the draw scope stand-in app.drawscope.RenderContext.
package app.block

import app.drawscope.RenderContext

fun interface DrawBlock {
    fun invoke(scope: RenderContext)
}
