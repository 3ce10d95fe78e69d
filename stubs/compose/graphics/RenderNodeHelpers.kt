// Stand-ins for Compose's RenderNodeVerificationHelper24 and RenderNodeVerificationHelper28
// (internal to ui-graphics): API-level calls on the API 23-28 android.view.RenderNode.
package compose.graphics

import android.view.RenderNode

object DisplayListHelper {
    fun discardDisplayList(renderNode: RenderNode) = renderNode.discardDisplayList()
}

object RenderNodeApi28 {
    fun getAmbientShadowColor(renderNode: RenderNode): Int = renderNode.getAmbientShadowColor()

    fun setAmbientShadowColor(renderNode: RenderNode, color: Int) {
        renderNode.setAmbientShadowColor(color)
    }

    fun getSpotShadowColor(renderNode: RenderNode): Int = renderNode.getSpotShadowColor()

    fun setSpotShadowColor(renderNode: RenderNode, color: Int) {
        renderNode.setSpotShadowColor(color)
    }
}
