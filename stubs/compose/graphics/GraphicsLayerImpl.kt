// Stand-in for Compose's androidx.compose.ui.graphics.layer.GraphicsLayerImpl as the release build
// left it on GraphicsLayerV23: property accessors as plain methods, value classes unboxed (colors,
// sizes and offsets as Long, strategies and blend modes as Int), some setters renamed to resets.
package compose.graphics

import android.graphics.Matrix
import android.graphics.Outline
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.LayoutDirection
import app.block.DrawBlock
import app.density.Density
import app.graphics.DrawCanvas

interface GraphicsLayerImpl {
    fun getCompositingStrategy(): Int
    fun setCompositingStrategy(compositingStrategy: Int)
    fun setPivotOffset(pivotOffset: Long)
    fun getAlpha(): Float
    fun setAlpha(alpha: Float)
    fun getBlendMode(): Int
    fun getScaleX(): Float
    fun setScaleX(scaleX: Float)
    fun getScaleY(): Float
    fun setScaleY(scaleY: Float)
    fun getTranslationX(): Float
    fun resetTranslationX()
    fun getTranslationY(): Float
    fun resetTranslationY()
    fun getShadowElevation(): Float
    fun setShadowElevation(elevation: Float)
    fun getAmbientShadowColor(): Long
    fun setAmbientShadowColor(color: Long)
    fun getSpotShadowColor(): Long
    fun setSpotShadowColor(color: Long)
    fun getRotationX(): Float
    fun resetRotationX()
    fun getRotationY(): Float
    fun resetRotationY()
    fun getRotationZ(): Float
    fun resetRotationZ()
    fun getCameraDistance(): Float
    fun setCameraDistance(cameraDistance: Float)
    fun setClip(clip: Boolean)
    fun isValid(): Boolean
    fun setPosition(x: Int, size: Long, y: Int)
    fun setOutline(outline: Outline?, outlineSize: Long)
    fun draw(canvas: DrawCanvas)
    fun record(density: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: DrawBlock)
    fun discardDisplayList()
    fun calculateMatrix(): Matrix
}
