/*
 * Implements a graphics layer on the platform RenderNode. Setters store each property for the
 * matching getter and push it to the node, record draws a block into the node's display list, and
 * draw replays the node into a display-list canvas. Sizes and pivot offsets arrive as packed
 * longs, with the high 32 bits holding width or x and the low 32 bits holding height or y.
 * Clipping comes from the clip request together with whether an outline is set, and updateClipping
 * turns that into bounds or outline clipping.
 */
package compose.graphics

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import app.block.DrawBlock
import app.density.Density
import app.density.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.drawscope.RenderContext
import app.graphics.CanvasHolder
import app.graphics.CanvasUtils
import app.graphics.ColorConstants
import app.graphics.Colors
import app.graphics.DrawCanvas
import android.view.View
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.util.Sizes
import java.util.concurrent.atomic.AtomicBoolean

class RenderNodeLayer(
    ownerView: View,
    @JvmField val canvasHolder: CanvasHolder,
    @JvmField val renderContext: RenderContext
) : GraphicsLayerImpl {

    /**
     * calculateMatrix creates this on its first call and reuses it after that.
     */
    @JvmField
    var matrix: Matrix? = null

    /**
     * True while the last setOutline call had a non-null outline; it selects outline clipping over
     * bounds clipping.
     */
    @JvmField
    var hasOutline = false

    /**
     * Set when setPivotOffset gets an unspecified offset; while it is true, setPosition recenters
     * the pivot whenever the size changes.
     */
    @JvmField
    var pivotCentered = false

    @JvmField
    var elevation = 0f

    @JvmField
    var clipRequested = false

    /**
     * clipBoundsApplied and clipOutlineApplied mirror the flags last sent to the node, so
     * updateClipping calls the node only when a value changes.
     */
    @JvmField
    var clipBoundsApplied = false

    @JvmField
    var clipOutlineApplied = false

    @JvmField
    val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    /**
     * Packed size from setPosition; it stays 0, meaning 0 by 0, until the first setPosition.
     */
    @JvmField
    var size: Long = 0L

    /**
     * Packed like size; record sizes its canvas to the larger of this and size on each axis.
     */
    @JvmField
    var outlineSize: Long = 0L

    /**
     * Holds the value as requested, which can differ from the strategy applied to the node.
     */
    @JvmField
    var compositingStrategy: Int

    /**
     * A val fixed at 3 in init; whenever it differs from 3, setCompositingStrategy forces strategy
     * 1.
     */
    @JvmField
    val blendMode: Int

    @JvmField
    var alpha: Float

    @JvmField
    var scaleX: Float

    @JvmField
    var scaleY: Float

    @JvmField
    var ambientShadowColor: Long

    @JvmField
    var spotShadowColor: Long

    @JvmField
    var cameraDistance: Float

    /**
     * Gives the layer its own new CanvasHolder and RenderContext.
     */
    constructor(ownerView: View) : this(ownerView, CanvasHolder(), RenderContext())

    init {
        size = 0L
        outlineSize = 0L
        // getAndSet(false) on the shared flag lets only the first instance to reach this line, on
        // any thread, run the block.
        if (firstInstance.getAndSet(false)) {
            // On the first layer, call each RenderNode method once with its current value.
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)

            // Shadow colors are read and written through RenderNodeApi28 only on API 28 and later.
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeApi28.setAmbientShadowColor(
                    renderNode, RenderNodeApi28.getAmbientShadowColor(
                        renderNode
                    )
                )
                RenderNodeApi28.setSpotShadowColor(
                    renderNode, RenderNodeApi28.getSpotShadowColor(
                        renderNode
                    )
                )
            }
            DisplayListHelper.discardDisplayList(renderNode)
            renderNode.setLayerType(0)

            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        // Each layer starts unclipped with strategy 0, which applyCompositingStrategy maps to
        // layer type 0, no layer paint and overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
        compositingStrategy = 0
        blendMode = 3
        alpha = 1.0f
        scaleX = 1.0f
        scaleY = 1.0f
        ambientShadowColor = ColorConstants.DEFAULT_SHADOW_COLOR
        spotShadowColor = ambientShadowColor
        cameraDistance = 8.0f
    }

    override fun getRotationX(): Float {
        return 0f
    }

    override fun setClip(clip: Boolean) {
        this.clipRequested = clip
        updateClipping()
    }

    override fun getRotationY(): Float {
        return 0f
    }

    /**
     * The requested value is stored as given, but 1 is applied if it was requested or if blendMode
     * is not 3. For example, requesting 2 while blendMode is 3 applies 2, which turns overlapping
     * rendering off.
     */
    override fun setCompositingStrategy(compositingStrategy: Int) {
        this.compositingStrategy = compositingStrategy
        if (compositingStrategy == 1 || blendMode != 3) {
            applyCompositingStrategy(1)
            return
        }
        applyCompositingStrategy(compositingStrategy)
    }

    /**
     * Below API 28 the call does nothing, so getSpotShadowColor keeps returning the old color.
     */
    override fun setSpotShadowColor(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = color
            RenderNodeApi28.setSpotShadowColor(renderNode, Colors.toArgb(color))
        }
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: GraphicsLayer,
        block: DrawBlock
    ) {
        // The canvas is sized per axis as the larger of the layer size and the outline size: a
        // 100x50 size with an 80x70 outline gives 100 by 70.
        val canvas = renderNode
            .start(
                maxOf(
                    (size shr 32).toInt(),
                    (outlineSize shr 32).toInt()
                ),
                maxOf(
                    (size and 0xffffffffL).toInt(),
                    (outlineSize and 0xffffffffL).toInt()
                )
            )
        // The finally block makes sure end is called on the started canvas even when the block
        // throws.
        try {
            val holder = canvasHolder
            val androidCanvas = holder.androidCanvas
            // The holder's canvas is pointed at the node's recording canvas, and its earlier
            // target is put back after the block returns normally.
            val previousCanvas = androidCanvas.internalCanvas
            androidCanvas.internalCanvas = canvas
            val context = renderContext
            val drawSize = Sizes.toSize(size)
            val drawContext = context.drawContext
            val drawParams = (drawContext.owner as RenderContext).drawParams
            // The draw context's density, layout direction, canvas, size and layer are saved here
            // and restored afterwards, on the normal path and in the catch before rethrowing.
            val previousDensity = drawParams.density
            val previousLayoutDirection = drawParams.layoutDirection
            val previousDrawCanvas = drawContext.getCanvas()
            val previousSize = drawContext.getSize()
            val previousLayer = drawContext.graphicsLayer as GraphicsLayer?
            drawContext.setDensity(density)
            drawContext.setLayoutDirection(layoutDirection)
            drawContext.setCanvas(androidCanvas)
            drawContext.setSize(drawSize)
            drawContext.graphicsLayer = layer
            androidCanvas.save()
            try {
                block.invoke(context)
            } catch (e: Throwable) {
                androidCanvas.restore()
                val currentContext = context.drawContext
                currentContext.setDensity(previousDensity)
                currentContext.setLayoutDirection(previousLayoutDirection)
                currentContext.setCanvas(previousDrawCanvas)
                currentContext.setSize(previousSize)
                currentContext.graphicsLayer = previousLayer
                throw e
            }
            androidCanvas.restore()
            drawContext.setDensity(previousDensity)
            drawContext.setLayoutDirection(previousLayoutDirection)
            drawContext.setCanvas(previousDrawCanvas)
            drawContext.setSize(previousSize)
            drawContext.graphicsLayer = previousLayer
            holder.androidCanvas.internalCanvas = previousCanvas
        } finally {
            renderNode.end(canvas)
        }
    }

    /**
     * The same Matrix is overwritten with the node's current transform on each call, so a caller
     * that keeps it will see it change.
     */
    override fun calculateMatrix(): Matrix {
        var matrix = this.matrix
        if (matrix == null) {
            matrix = Matrix()
            this.matrix = matrix
        }
        renderNode.getMatrix(matrix)
        return matrix
    }

    override fun getShadowElevation(): Float {
        return elevation
    }

    override fun getScaleY(): Float {
        return scaleY
    }

    override fun getBlendMode(): Int {
        return blendMode
    }

    /**
     * Updates clipping to the outline or to the bounds of the node
     */
    fun updateClipping() {
        // A clip request with an outline gives outline clipping only, one without an outline gives
        // bounds clipping only, and no request turns both off.
        val newClipToBounds = clipRequested && !hasOutline
        val newClipToOutline = clipRequested && hasOutline
        if (newClipToBounds != clipBoundsApplied) {
            clipBoundsApplied = newClipToBounds
            renderNode.setClipToBounds(newClipToBounds)
        }
        if (newClipToOutline != clipOutlineApplied) {
            clipOutlineApplied = newClipToOutline
            renderNode.setClipToOutline(newClipToOutline)
        }
    }

    /**
     * Applies the layer type, layer paint and overlapping rendering for the given strategy.
     */
    fun applyCompositingStrategy(compositingStrategy: Int) {
        val renderNode = this.renderNode
        // Strategy 1 gives layer type 2 with overlapping rendering; strategy 2 gives layer type 0
        // without it; any other value gives layer type 0 with it. Each path clears the layer
        // paint.
        if (compositingStrategy == 1) {
            renderNode.setLayerType(2)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
            return
        }
        if (compositingStrategy == 2) {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
            return
        }
        renderNode.setLayerType(0)
        renderNode.setLayerPaint(null)
        renderNode.setHasOverlappingRendering(true)
    }

    override fun getAlpha(): Float {
        return alpha
    }

    override fun getScaleX(): Float {
        return scaleX
    }

    override fun discardDisplayList() {
        DisplayListHelper.discardDisplayList(renderNode)
    }

    override fun setScaleY(scaleY: Float) {
        this.scaleY = scaleY
        renderNode.setScaleY(scaleY)
    }

    override fun isValid(): Boolean {
        return renderNode.isValid()
    }

    override fun resetRotationX() {
        renderNode.setRotationX(0f)
    }

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
        renderNode.setAlpha(alpha)
    }

    override fun resetTranslationY() {
        renderNode.setTranslationY(0f)
    }

    override fun resetRotationY() {
        renderNode.setRotationY(0f)
    }

    override fun setScaleX(scaleX: Float) {
        this.scaleX = scaleX
        renderNode.setScaleX(scaleX)
    }

    override fun resetTranslationX() {
        renderNode.setTranslationX(0f)
    }

    override fun resetRotationZ() {
        renderNode.setRotation(0f)
    }

    override fun setShadowElevation(elevation: Float) {
        this.elevation = elevation
        renderNode.setElevation(elevation)
    }

    override fun setCameraDistance(cameraDistance: Float) {
        this.cameraDistance = cameraDistance
        // RenderNode camera distance is negative while the layer's is positive
        renderNode.setCameraDistance(-cameraDistance)
    }

    /**
     * A null outline turns off outline clipping and, if clipping was requested, switches to bounds
     * clipping.
     */
    override fun setOutline(outline: Outline?, outlineSize: Long) {
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun draw(canvas: DrawCanvas) {
        val nativeCanvas = CanvasUtils.nativeCanvas(canvas)
        (nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    /**
     * For x=10, y=20 and a 100x50 size, the node's bounds become 10,20,110,70.
     */
    override fun setPosition(x: Int, size: Long, y: Int) {
        val renderNode = this.renderNode
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        // The pivot is recomputed only on a real size change and only when it is centered; an
        // explicit pivot stays where setPivotOffset put it.
        if (!IntSize.equal(this.size, size)) {
            if (pivotCentered) {
                this.renderNode.setPivotX(width / 2f)
                this.renderNode.setPivotY(height / 2f)
            }
            this.size = size
        }
    }

    override fun getCompositingStrategy(): Int {
        return compositingStrategy
    }

    override fun getRotationZ(): Float {
        return 0f
    }

    override fun getTranslationX(): Float {
        return 0f
    }

    override fun setPivotOffset(pivotOffset: Long) {
        // Unspecified offset: keep the pivot at the center of the layer
        if ((pivotOffset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // Centering uses the current size, so before the first setPosition the pivot sits at
            // 0,0 until setPosition recenters it.
            pivotCentered = true
            renderNode.setPivotX((size shr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2f)
            return
        }
        // Otherwise both halves of the long are raw float bits, with pivot x in the high 32 bits
        // and pivot y in the low 32 bits.
        pivotCentered = false
        renderNode.setPivotX(Float.fromBits((pivotOffset shr 32).toInt()))
        renderNode.setPivotY(Float.fromBits((pivotOffset and 0xffffffffL).toInt()))
    }

    override fun getAmbientShadowColor(): Long {
        return ambientShadowColor
    }

    override fun getTranslationY(): Float {
        return 0f
    }

    override fun getSpotShadowColor(): Long {
        return spotShadowColor
    }

    /**
     * As with the spot color, the stored value changes only on API 28 and later, and the node
     * receives it as an ARGB int.
     */
    override fun setAmbientShadowColor(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color
            RenderNodeApi28.setAmbientShadowColor(renderNode, Colors.toArgb(color))
        }
    }

    override fun getCameraDistance(): Float {
        return cameraDistance
    }

    companion object {
        /**
         * Shared by all instances in the process; init reads and clears it once.
         */
        @JvmField
        val firstInstance = AtomicBoolean(true)
    }
}
