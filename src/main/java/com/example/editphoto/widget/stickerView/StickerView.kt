/*
 * Touches flow from onInterceptTouchEvent, which claims a press only on a sticker or handle,
 * through onTouchDown, which picks a Mode and copies the sticker's matrix into downMatrix, to
 * onTouchMove, which rebuilds the matrix from that copy, and onTouchUp, which turns the finished
 * gesture into listener calls. handlingSticker is the selection that drawing, hit-testing and
 * every gesture share. The order of layers is paint order, and hit-testing searches it from the
 * end. Stickers added before the view has a size are placed later, from onSizeChanged.
 */
package com.example.editphoto.widget.stickerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A frame that draws its stickers over its children (the photo is a child), each through its
 * own matrix. The selected sticker shows a border and three handles: delete (top left), flip
 * (top right) and scale/rotate (bottom right). One finger drags the sticker, two fingers scale
 * and rotate it. Drawing the view, for instance into its drawing cache, renders the photo with
 * the stickers. Open, with its sticker list, so that the template's editor can build its layer
 * operations on it.
 */
open class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks run synchronously inside touch handling, removal and placement; for a sticker
     * added before layout, onStickerAdded comes from onSizeChanged rather than from addSticker.
     */
    interface OnStickerOperationListener {
        fun onStickerAdded(sticker: Sticker)
        fun onStickerClicked(sticker: Sticker)
        fun onStickerDeleted(sticker: Sticker)
        fun onStickerDragFinished(sticker: Sticker)
        fun onStickerZoomFinished(sticker: Sticker)
        fun onStickerFlipped(sticker: Sticker)
        fun onStickerDoubleTapped(sticker: Sticker)
        fun onStickerTouchedDown(sticker: Sticker)
    }

    /**
     * Set on the first finger (DRAG or HANDLE) or the second (ZOOM_WITH_TWO_FINGER), and back to
     * NONE on up, pointer up and cancel.
     */
    private enum class Mode { NONE, DRAG, ZOOM_WITH_TWO_FINGER, HANDLE }

    /**
     * The order matters: ordinal indexes HANDLE_COLORS, and findHandle takes the first handle
     * within reach, so on a sticker small enough for handles to overlap DELETE wins.
     */
    private enum class Handle { DELETE, FLIP, ZOOM }

    /**
     * Later entries are painted over earlier ones and are found first by findSticker.
     */
    protected val layers = ArrayList<Sticker>()

    /**
     * Stickers added before the view has a size wait here, because their placement depends on it.
     */
    private val pendingStickers = ArrayList<Pair<Sticker, Float>>()

    /**
     * Locked: touches go to the children and no handles are drawn.
     */
    var isLocked = false

    /**
     * Constrained: a dragged sticker keeps its centre inside the view.
     */
    var isConstrained = false

    /**
     * Can name a sticker that is not in layers (setHandlingSticker does not check), which is why
     * drawing and handle lookup test layers.contains.
     */
    private var handlingSticker: Sticker? = null

    val currentSticker: Sticker?
        get() = handlingSticker

    private var onStickerOperationListener: OnStickerOperationListener? = null

    private val density = resources.displayMetrics.density
    /**
     * Radius of the drawn handle circles; findHandle accepts touches up to 1.5 times this, 18 dp.
     */
    private val handleRadius = 12 * density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val glyphPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        strokeCap = Paint.Cap.ROUND
    }

    private var mode = Mode.NONE
    private var currentHandle: Handle? = null
    /**
     * The sticker's matrix when the gesture began; each move recomputes from it, so the result
     * follows the total finger offset instead of adding up small steps.
     */
    private val downMatrix = Matrix()
    private var downX = 0f
    private var downY = 0f
    /**
     * Becomes true once the finger leaves touchSlop and stays so until the next press; on up it
     * tells a drag from a click.
     */
    private var moved = false
    /**
     * Pivot for scale and rotation: the sticker's centre for the corner handle, the point between
     * the fingers for a pinch.
     */
    private var midPoint = PointF()
    private var oldDistance = 0f
    private var oldRotation = 0f
    /**
     * Time and sticker of the last click, for spotting a double tap.
     */
    private var lastClickTime = 0L
    private var lastClickedSticker: Sticker? = null

    fun setOnStickerOperationListener(listener: OnStickerOperationListener?) {
        onStickerOperationListener = listener
    }

    /**
     * Selects [sticker], or nothing with null (the screens do so before capturing the view).
     */
    fun setHandlingSticker(sticker: Sticker?) {
        // No listener call; null hides the border and handles.
        handlingSticker = sticker
        invalidate()
    }

    /**
     * Adds [sticker] centred and selected, scaled to [scale] times the size that fits the view
     * (1 fills it).
     */
    @JvmOverloads
    fun addSticker(sticker: Sticker, scale: Float = DEFAULT_SCALE) {
        // Placement divides by the view's size, so with no size yet the sticker waits together
        // with its scale.
        if (width > 0 && height > 0) {
            placeSticker(sticker, scale)
        } else {
            pendingStickers.add(sticker to scale)
        }
    }

    /**
     * Removes the selected sticker; false when none is selected.
     */
    fun removeCurrentSticker(): Boolean {
        val sticker = handlingSticker ?: return false
        layers.remove(sticker)
        // Also drops the sticker if it is still waiting for a size.
        pendingStickers.removeAll { it.first === sticker }
        handlingSticker = null
        onStickerOperationListener?.onStickerDeleted(sticker)
        invalidate()
        return true
    }

    private fun placeSticker(sticker: Sticker, scale: Float) {
        // Example: view 1000 x 800, sticker 200 x 100, scale 0.5 gives min(5, 8) * 0.5 = 2.5, so
        // 500 x 250 drawn at (250, 275); coerceAtLeast(1) keeps a zero-size sticker from dividing
        // by zero.
        val fit = min(width / sticker.width.coerceAtLeast(1).toFloat(),
            height / sticker.height.coerceAtLeast(1).toFloat()) * scale
        // Any earlier transform is discarded, so a sticker added again starts centred.
        sticker.matrix.reset()
        sticker.matrix.postScale(fit, fit)
        sticker.matrix.postTranslate(
            (width - sticker.width * fit) / 2f, (height - sticker.height * fit) / 2f
        )
        layers.add(sticker)
        handlingSticker = sticker
        invalidate()
        onStickerOperationListener?.onStickerAdded(sticker)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && pendingStickers.isNotEmpty()) {
            // Emptied before placing, so each waiting sticker is placed once, in the order added,
            // with its own scale.
            val pending = ArrayList(pendingStickers)
            pendingStickers.clear()
            pending.forEach { placeSticker(it.first, it.second) }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A text sticker's look follows its model, and the text screen asks for a layout pass
        // after changing one: redraw with it.
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children, meaning the photo, are drawn first so stickers lie on top of them.
        super.dispatchDraw(canvas)
        layers.forEach { it.draw(canvas) }
        val sticker = handlingSticker
        if (sticker != null && !isLocked && layers.contains(sticker)) {
            drawHandles(canvas, sticker)
        }
    }

    private fun drawHandles(canvas: Canvas, sticker: Sticker) {
        // Corners come from matrix rather than drawingMatrix, so flipping leaves handles in place;
        // the border runs left-top, right-top, right-bottom, left-bottom.
        val p = sticker.getMappedBoundPoints()
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint)
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint)
        canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint)
        canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint)
        // Glyphs span half the circle's radius on each side of its centre.
        val r = handleRadius / 2
        for (handle in Handle.values()) {
            val (x, y) = handlePosition(p, handle)
            handlePaint.color = HANDLE_COLORS[handle.ordinal]
            canvas.drawCircle(x, y, handleRadius, handlePaint)
            when (handle) {
                Handle.DELETE -> {
                    canvas.drawLine(x - r, y - r, x + r, y + r, glyphPaint)
                    canvas.drawLine(x - r, y + r, x + r, y - r, glyphPaint)
                }
                Handle.FLIP -> {
                    canvas.drawLine(x, y - r, x, y + r, glyphPaint)
                    canvas.drawLine(x - r, y, x - r / 2, y - r / 2, glyphPaint)
                    canvas.drawLine(x - r, y, x - r / 2, y + r / 2, glyphPaint)
                    canvas.drawLine(x + r, y, x + r / 2, y - r / 2, glyphPaint)
                    canvas.drawLine(x + r, y, x + r / 2, y + r / 2, glyphPaint)
                }
                Handle.ZOOM -> {
                    canvas.drawLine(x - r, y - r, x + r, y + r, glyphPaint)
                    canvas.drawLine(x + r, y + r, x, y + r, glyphPaint)
                    canvas.drawLine(x + r, y + r, x + r, y, glyphPaint)
                }
            }
        }
    }

    /**
     * Taken from the mapped corners, so handles follow the sticker's rotation and scale.
     */
    private fun handlePosition(points: FloatArray, handle: Handle): Pair<Float, Float> =
        when (handle) {
            Handle.DELETE -> points[0] to points[1]
            Handle.FLIP -> points[2] to points[3]
            Handle.ZOOM -> points[6] to points[7]
        }

    private fun findHandle(x: Float, y: Float): Handle? {
        val sticker = handlingSticker ?: return null
        if (isLocked || !layers.contains(sticker)) return null
        val p = sticker.getMappedBoundPoints()
        return Handle.values().firstOrNull {
            val (hx, hy) = handlePosition(p, it)
            hypot(x - hx, y - hy) <= handleRadius * 1.5f
        }
    }

    /**
     * The topmost sticker under the point.
     */
    protected open fun findSticker(x: Float, y: Float): Sticker? =
        layers.lastOrNull { it.contains(x, y) }

    /**
     * Returning true on the press routes the whole gesture to onTouchEvent; otherwise the children
     * receive it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only touches on a sticker or a handle are taken from the children.
        if (!isLocked && ev.actionMasked == MotionEvent.ACTION_DOWN) {
            return findHandle(ev.x, ev.y) != null || findSticker(ev.x, ev.y) != null
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLocked) return super.onTouchEvent(event)
        when (event.actionMasked) {
            // Returning false for a press on empty space means the rest of that gesture is not
            // delivered here.
            MotionEvent.ACTION_DOWN -> if (!onTouchDown(event)) return false
            MotionEvent.ACTION_POINTER_DOWN -> {
                val sticker = handlingSticker
                // Pointers 0 and 1 are used; each further finger resets the baseline from them and
                // the current matrix, so the zoom carries on without a jump.
                if (sticker != null && event.pointerCount >= 2) {
                    mode = Mode.ZOOM_WITH_TWO_FINGER
                    midPoint = PointF(
                        (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2
                    )
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                    downMatrix.set(sticker.matrix)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                onTouchMove(event)
                invalidate()
            }
            // Lifting one of the fingers ends the zoom, and the finger left on the screen moves
            // nothing until a new press.
            MotionEvent.ACTION_POINTER_UP -> {
                if (mode == Mode.ZOOM_WITH_TWO_FINGER) {
                    handlingSticker?.let { onStickerOperationListener?.onStickerZoomFinished(it) }
                }
                mode = Mode.NONE
            }
            MotionEvent.ACTION_UP -> onTouchUp(event)
            // A cancelled gesture resets the mode without any listener call.
            MotionEvent.ACTION_CANCEL -> mode = Mode.NONE
        }
        return true
    }

    private fun onTouchDown(event: MotionEvent): Boolean {
        downX = event.x
        downY = event.y
        moved = false
        // Handles are checked first, so they take priority over a sticker lying under them.
        currentHandle = findHandle(downX, downY)
        val selected = handlingSticker
        if (currentHandle != null && selected != null) {
            mode = Mode.HANDLE
            midPoint = selected.getMappedCenterPoint()
            // Baseline from centre to finger: a finger 100 px from the centre dragged to 150 px
            // scales by 1.5.
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY)
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY)
            downMatrix.set(selected.matrix)
            return true
        }
        // A touch beside every sticker clears the selection.
        val touched = findSticker(downX, downY)
        handlingSticker = touched
        invalidate()
        if (touched == null) {
            mode = Mode.NONE
            return false
        }
        mode = Mode.DRAG
        downMatrix.set(touched.matrix)
        onStickerOperationListener?.onStickerTouchedDown(touched)
        return true
    }

    private fun onTouchMove(event: MotionEvent) {
        val sticker = handlingSticker ?: return
        // Measured from the press point, not the last move.
        if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) moved = true
        when (mode) {
            Mode.DRAG -> {
                sticker.matrix.set(downMatrix)
                // Example: press at (100, 100), move to (130, 90) gives the starting matrix
                // shifted by (30, -10).
                sticker.matrix.postTranslate(event.x - downX, event.y - downY)
                if (isConstrained) constrain(sticker)
            }
            // Moves reported with a single pointer are ignored.
            Mode.ZOOM_WITH_TWO_FINGER -> if (event.pointerCount >= 2) {
                zoomAndRotate(
                    sticker,
                    distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                    rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                )
            }
            // Delete and flip handles do not move the sticker; they act on release.
            Mode.HANDLE -> if (currentHandle == Handle.ZOOM) {
                zoomAndRotate(
                    sticker,
                    distance(midPoint.x, midPoint.y, event.x, event.y),
                    rotation(midPoint.x, midPoint.y, event.x, event.y)
                )
            }
            Mode.NONE -> {}
        }
    }

    private fun zoomAndRotate(sticker: Sticker, newDistance: Float, newRotation: Float) {
        // Guards the division when both fingers, or finger and centre, start at one point.
        if (oldDistance <= 0f) return
        val scale = newDistance / oldDistance
        sticker.matrix.set(downMatrix)
        // Example: fingers going from 200 to 300 px apart while turning from 0 to 30 degrees give
        // scale 1.5 and a 30 degree turn about the fixed midPoint, so moving both fingers together
        // does not shift the sticker.
        sticker.matrix.postScale(scale, scale, midPoint.x, midPoint.y)
        sticker.matrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y)
    }

    private fun onTouchUp(event: MotionEvent) {
        val sticker = handlingSticker
        if (sticker != null) {
            when (mode) {
                Mode.HANDLE -> when (currentHandle) {
                    // Runs on release, wherever the finger was lifted.
                    Handle.DELETE -> removeCurrentSticker()
                    Handle.FLIP -> {
                        // Only the flag changes; drawingMatrix applies the mirror when drawing.
                        sticker.isFlippedHorizontally = !sticker.isFlippedHorizontally
                        onStickerOperationListener?.onStickerFlipped(sticker)
                    }
                    Handle.ZOOM -> onStickerOperationListener?.onStickerZoomFinished(sticker)
                    null -> {}
                }
                // A press that never left touchSlop counts as a click.
                Mode.DRAG -> if (moved) {
                    onStickerOperationListener?.onStickerDragFinished(sticker)
                } else {
                    onStickerOperationListener?.onStickerClicked(sticker)
                    // A second click on the same sticker within the double-tap timeout of the
                    // previous click's release counts as a double tap; as the time is updated each
                    // click, a third quick click counts again.
                    if (sticker === lastClickedSticker &&
                        event.eventTime - lastClickTime < ViewConfiguration.getDoubleTapTimeout()
                    ) {
                        onStickerOperationListener?.onStickerDoubleTapped(sticker)
                    }
                    lastClickTime = event.eventTime
                    lastClickedSticker = sticker
                }
                else -> {}
            }
        }
        // Reset for every release, including one with no selection.
        mode = Mode.NONE
        currentHandle = null
        invalidate()
    }

    /**
     * Example: in a 400 x 300 view a centre at (-20, 50) gives dx = 20, dy = 0, so the centre
     * stops at the edge; it runs after the drag's translation.
     */
    private fun constrain(sticker: Sticker) {
        val center = sticker.getMappedCenterPoint()
        val dx = center.x.coerceIn(0f, width.toFloat()) - center.x
        val dy = center.y.coerceIn(0f, height.toFloat()) - center.y
        sticker.matrix.postTranslate(dx, dy)
    }

    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float) = hypot(x2 - x1, y2 - y1)

    /**
     * Degrees in screen coordinates where y points down, so positive turns clockwise; a change
     * from 179 to -179 is -358, the same turn as 2 degrees.
     */
    private fun rotation(x1: Float, y1: Float, x2: Float, y2: Float) =
        Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())).toFloat()

    companion object {
        /**
         * A new sticker takes half of the size that fits the view.
         */
        private const val DEFAULT_SCALE = 0.5f

        // Delete red, flip blue, scale amber: told apart at a glance.
        private val HANDLE_COLORS = intArrayOf(
            Color.parseColor("#E53935"), Color.parseColor("#1E88E5"), Color.parseColor("#FBB418")
        )
    }
}
