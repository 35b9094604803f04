package com.example.editphoto.widget.stickerView

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF

/**
 * One item that a [StickerView] holds: content of [width] x [height] in its own space, placed on
 * the view by [matrix] (move, scale, rotate and flip all live in that matrix).
 */
abstract class Sticker {

    val matrix = Matrix()

    /**
     * Kept apart from [matrix], so the corners (and the handles on them) stay where they are.
     */
    var isFlippedHorizontally = false

    /**
     * [matrix] with the flip about the centre applied first: what [draw] maps through.
     */
    protected val drawingMatrix: Matrix
        get() = Matrix(matrix).apply {
            if (isFlippedHorizontally) preScale(-1f, 1f, width / 2f, height / 2f)
        }

    abstract val width: Int

    abstract val height: Int

    /**
     * Draws the content through [drawingMatrix] onto the view's canvas.
     */
    abstract fun draw(canvas: Canvas)

    open fun release() {}

    /**
     * The four corners in the sticker's own space, as x,y pairs: left-top, right-top,
     * left-bottom, right-bottom.
     */
    fun getBoundPoints(points: FloatArray) {
        points[0] = 0f; points[1] = 0f
        points[2] = width.toFloat(); points[3] = 0f
        points[4] = 0f; points[5] = height.toFloat()
        points[6] = width.toFloat(); points[7] = height.toFloat()
    }

    /**
     * The same corners on the view.
     */
    fun getMappedBoundPoints(): FloatArray {
        val points = FloatArray(8)
        getBoundPoints(points)
        matrix.mapPoints(points)
        return points
    }

    fun getMappedCenterPoint(): PointF {
        val center = floatArrayOf(width / 2f, height / 2f)
        matrix.mapPoints(center)
        return PointF(center[0], center[1])
    }

    /**
     * Whether a point of the view falls on the sticker, whatever its rotation.
     */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }
}
