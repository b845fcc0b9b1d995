/*
 * Wraps a platform RenderNode as a graphics layer, mirroring each property into the node as soon
 * as it is set. Layer type and blend mode together decide, through resolveLayerType, whether the
 * node gets an offscreen hardware layer. Clipping comes from two flags, clipEnabled and
 * hasOutline, and is pushed to the node only when the derived result changes. record fills the
 * node's display list by briefly pointing the shared canvas holder and draw-scope state at the
 * node's canvas, then restoring them. drawInto replays the node, and setTopLeftSize positions it
 * and re-centres a default pivot.
 */
package app.graphics.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import app.barcode.ColorUtils
import app.display.toRawBitsPacked
import app.graphics.canvas.BlendModeMapper
import app.graphics.canvas.CanvasConversions
import app.graphics.canvas.CanvasHolder
import app.graphics.canvas.CanvasRenderEffect
import app.graphics.canvas.DefaultShadowColor
import app.graphics.canvas.DrawCanvas
import app.graphics.draw.DrawScope
import geometry.Density
import geometry.LayoutDirection
import geometry.areSizesEqual
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class RenderNodeLayer(
    view: AndroidComposeView,
    val drawContext: CanvasHolder,
    val renderContext: DrawScope
) : GraphicsLayerImpl {

    /**
     * Last value sent to setClipToOutline, so updateClipping calls the node only when the wanted
     * state differs.
     */
    var clipToOutlineApplied = false
    /**
     * Created lazily by the blendMode setter; applyLayerType passes it to the node even while it
     * is still null.
     */
    var layerPaint: Paint? = null
    /**
     * Reused by the matrix getter so reads do not allocate; each read overwrites its contents.
     */
    var layerMatrix: Matrix? = null
    /**
     * Set by setOutline; decides whether clipping uses the outline or the bounds.
     */
    var hasOutline = false
    /**
     * True while no explicit pivot was given, so setTopLeftSize must keep the pivot at the centre
     * when the size changes.
     */
    var usePivotCenter = false
    var clipEnabled = false
    var clipToBoundsApplied = false

    val renderNode: RenderNode = RenderNode.create("Compose", view)

    /**
     * Packed size with width in the high 32 bits and height in the low 32 bits; 0 until
     * setTopLeftSize runs.
     */
    var size: Long = 0L
    /**
     * Outline size in the same packing; record uses it so the canvas also covers an outline larger
     * than the layer.
     */
    var outlineSize: Long = 0L

    init {
        // Reads and writes back every render node property once, on the first layer only.
        if (firstLayerInit.getAndSet(false)) {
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
            RenderNodeApi28.setAmbientShadowColor(renderNode, RenderNodeApi28.getAmbientShadowColor(renderNode))
            RenderNodeApi28.setSpotShadowColor(renderNode, RenderNodeApi28.getSpotShadowColor(renderNode))
            RenderNodeDisplayLists.discard(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Matches the initial false of clipToBoundsApplied, so updateClipping's change check
        // starts from the node's real state.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    /**
     * The setter has no equality check, so every assignment re-applies the layer type.
     */
    override var layerType: Int = 0
        set(value) {
            field = value

            resolveLayerType()
        }

    /**
     * 3 is treated as the default blend mode; any other value forces a hardware layer in
     * resolveLayerType.
     */
    override var blendMode: Int = 3
        set(value) {
            if (field == value) return
            field = value

            var paint = layerPaint
            if (paint == null) {
                paint = Paint()
                layerPaint = paint
            }
            paint.setXfermode(
                PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(value))
            )

            resolveLayerType()
        }

    override var alpha = 1f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX = 1f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    override var translationX = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }

    override var translationY = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }

    override var shadowElevation = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    override var rotationX = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var rotationZ = 0f
        set(value) {
            field = value
            renderNode.setRotation(value)
        }

    override var ambientShadowColor: Long = DefaultShadowColor
        set(value) {
            field = value
            RenderNodeApi28.setAmbientShadowColor(renderNode, ColorUtils.toArgb(value))
        }

    override var spotShadowColor: Long = DefaultShadowColor
        set(value) {
            field = value
            RenderNodeApi28.setSpotShadowColor(renderNode, ColorUtils.toArgb(value))
        }

    override var cameraDistance = 8.0f
        set(value) {
            field = value
            renderNode.setCameraDistance(-value)
        }

    /**
     * Returns the same Matrix instance on every call, refreshed from the node, so a caller that
     * keeps it must copy it.
     */
    override val matrix: Matrix
        get() {
            var matrix = layerMatrix
            if (matrix == null) {
                matrix = Matrix()
                layerMatrix = matrix
            }
            renderNode.getMatrix(matrix)
            return matrix
        }

    override val isValid: Boolean
        get() = renderNode.isValid()

    override val renderEffect: CanvasRenderEffect?
        get() = null

    override fun discard() {
        resolveLayerType()
    }

    override fun discardDisplayList() {
        RenderNodeDisplayLists.discard(renderNode)
    }

    /**
     * A null outline clears hasOutline, so an enabled clip falls back from the outline to the
     * bounds.
     */
    override fun setOutline(outline: Outline?, size: Long) {
        this.outlineSize = size
        renderNode.setOutline(outline)

        hasOutline = outline != null

        updateClipping()
    }

    override fun setPivotOffset(pivotOffset: Long) {
        // Both halves NaN: no explicit pivot, keep it at the center of the layer.
        if ((pivotOffset and 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            usePivotCenter = true

            renderNode.setPivotX((this.size shr 32).toInt() / 2.0f)
            renderNode.setPivotY((this.size and 0xffffffffL).toInt() / 2.0f)
            return
        }
        usePivotCenter = false

        // Each half of the packed offset holds a float's raw bits, x in the high half and y in the
        // low half.
        renderNode.setPivotX(Float.fromBits((pivotOffset shr 32).toInt()))
        renderNode.setPivotY(Float.fromBits((pivotOffset and 0xffffffffL).toInt()))
    }

    override fun setClip(clip: Boolean) {
        clipEnabled = clip

        updateClipping()
    }

    /**
     * clipEnabled false turns both clips off; true with an outline clips only to the outline, true
     * without one only to the bounds; both are never on together.
     */
    fun updateClipping() {
        val clipBoundsNeeded = clipEnabled && !hasOutline
        val clipOutlineNeeded = clipEnabled && hasOutline

        if (clipBoundsNeeded != clipToBoundsApplied) {
            clipToBoundsApplied = clipBoundsNeeded

            renderNode.setClipToBounds(clipBoundsNeeded)
        }

        if (clipOutlineNeeded != clipToOutlineApplied) {
            clipToOutlineApplied = clipOutlineNeeded

            renderNode.setClipToOutline(clipOutlineNeeded)
        }
    }

    /**
     * 1 gives a hardware layer with overlapping rendering; 2 gives no layer and no overlapping
     * rendering; any other value gives no layer with overlapping rendering.
     */
    fun applyLayerType(layerType: Int) {
        if (layerType == 1) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(true)
            return
        }
        if (layerType == 2) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(layerPaint)
            renderNode.setHasOverlappingRendering(false)
            return
        }
        renderNode.setLayerType(View.LAYER_TYPE_NONE)
        renderNode.setLayerPaint(layerPaint)
        renderNode.setHasOverlappingRendering(true)
    }

    fun resolveLayerType() {
        val layerType = layerType
        // Layer type 1, or any blend mode other than the default 3, needs an offscreen layer.
        if (layerType == 1 || blendMode != 3) {
            applyLayerType(1)
        } else {
            applyLayerType(layerType)
        }
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        graphicsLayer: GraphicsLayer,
        block: DrawScope.() -> Unit
    ) {
        // Each dimension is the larger of layer and outline; e.g. size 100x50 with outline 120x40
        // starts a 120x50 canvas.
        val androidCanvas = renderNode.start(
            max((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            max((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        )
        try {
            val canvasWrapper = drawContext.canvasWrapper
            // Saved so the holder can point back at the caller's canvas once recording ends.
            val previousCanvas = canvasWrapper.canvas
            canvasWrapper.canvas = androidCanvas
            val drawScope = renderContext
            val drawParams = drawScope.state
            val drawSize = toRawBitsPacked(this.size)
            // The scope's current state is saved field by field so that a nested recording leaves
            // the outer drawing's state unchanged.
            val scopeDensity = drawParams.density
            val scopeLayoutDirection = drawParams.layoutDirection
            val scopeCanvas = drawParams.canvasWrapper
            val scopeSize = drawParams.size
            val scopeGraphicsLayer = drawParams.graphicsLayer
            drawParams.density = density
            drawParams.layoutDirection = layoutDirection
            drawParams.canvasWrapper = canvasWrapper
            drawParams.size = drawSize
            drawParams.graphicsLayer = graphicsLayer
            // save and restore undo any transform or clip the block leaves on the canvas before
            // the scope state is put back.
            canvasWrapper.save()
            try {
                block.invoke(drawScope)
            } finally {
                canvasWrapper.restore()
                val restoredParams = drawScope.state
                restoredParams.density = scopeDensity
                restoredParams.layoutDirection = scopeLayoutDirection
                restoredParams.canvasWrapper = scopeCanvas
                restoredParams.size = scopeSize
                restoredParams.graphicsLayer = scopeGraphicsLayer
            }
            canvasWrapper.canvas = previousCanvas
        } finally {
            // Always ends the recording, even if the block throws, so the node is not left in an
            // open recording.
            renderNode.end(androidCanvas)
        }
    }

    /**
     * The cast only succeeds for a display-list canvas; any other native canvas throws
     * ClassCastException.
     */
    override fun drawInto(canvas: DrawCanvas) {
        val nativeCanvas = CanvasConversions.toNativeCanvas(canvas)
        (nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    /**
     * E.g. left 10, top 20, size 100x50 sets the node bounds to (10, 20, 110, 70).
     */
    override fun setTopLeftSize(left: Int, top: Int, size: Long) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(left, top, left + width, top + height)

        if (!areSizesEqual(this.size, size)) {
            // The centre is recomputed only when the size actually changed and no explicit pivot
            // was set.
            if (usePivotCenter) {
                renderNode.setPivotX(width / 2.0f)
                renderNode.setPivotY(height / 2.0f)
            }

            this.size = size
        }
    }

    companion object {
        /**
         * Shared by all instances; getAndSet lets exactly one constructor run the warm-up block,
         * even across threads.
         */
        @JvmField
        val firstLayerInit = AtomicBoolean(true)
    }
}
