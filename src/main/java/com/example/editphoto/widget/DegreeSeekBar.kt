package com.example.editphoto.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.example.editphoto.R

/**
 * A horizontal wheel of degree ticks: the value under the centre mark is the current one, and
 * dragging sideways moves the wheel one degree per tick. Setting the value from code tells no
 * listener, so only the user's drags count as changes.
 */
class DegreeSeekBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface ScrollingListener {
        fun onScrollStart()
        fun onScroll(currentDegrees: Int)
        fun onScrollEnd()
    }

    private val density = resources.displayMetrics.density
    private val tickSpacing = 8 * density
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.white)
        strokeWidth = density
    }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.color_FBB418)
        strokeWidth = 2 * density
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private var minDegrees = -45
    private var maxDegrees = 45
    private var scrollingListener: ScrollingListener? = null
    private var lastX = 0f
    // What the drag has moved but not yet made a whole degree
    private var dragRest = 0f

    var currentDegrees = 0
        set(value) {
            field = value.coerceIn(minDegrees, maxDegrees)
            invalidate()
        }

    fun setDegreeRange(min: Int, max: Int) {
        minDegrees = min
        maxDegrees = max
        currentDegrees = currentDegrees
    }

    fun setScrollingListener(listener: ScrollingListener?) {
        scrollingListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wheel takes the width it is given and a row's height.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: suggestedMinimumWidth,
            resolveSize((48 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                dragRest = 0f
                parent?.requestDisallowInterceptTouchEvent(true)
                scrollingListener?.onScrollStart()
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging left brings higher degrees under the centre mark.
                dragRest += (lastX - event.x) / tickSpacing
                lastX = event.x
                val steps = dragRest.toInt()
                if (steps != 0) {
                    dragRest -= steps
                    val before = currentDegrees
                    currentDegrees += steps
                    if (currentDegrees != before) scrollingListener?.onScroll(currentDegrees)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollingListener?.onScrollEnd()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2f
        val bottom = height.toFloat()
        val tickTop = bottom * 0.55f
        for (degree in minDegrees..maxDegrees) {
            val x = centre + (degree - currentDegrees) * tickSpacing
            if (x < 0 || x > width) continue
            // Every tenth tick is longer, so the scale can be read.
            val top = if (degree % 10 == 0) bottom * 0.4f else tickTop
            canvas.drawLine(x, top, x, bottom, tickPaint)
        }
        canvas.drawLine(centre, bottom * 0.35f, centre, bottom, markPaint)
        canvas.drawText(currentDegrees.toString(), centre, bottom * 0.3f, markPaint)
    }
}
