package com.example.editphoto.puzzle.widget

import android.graphics.RectF

/**
 * A collage layout: the canvas cut, step by step, into one area per photo. Each step cuts one of
 * the areas made so far in two, across or along, at a fraction of that area; the first part keeps
 * the area's index and the second comes right after it, so areas run in reading order. Areas are
 * fractions of the canvas, so one layout serves every size and ratio. Moving a line changes its
 * step's fraction, which is why a view gets its own copy (PuzzleLayoutParser.parse(generateInfo())).
 */
class PuzzleLayout(steps: List<Step>) {

    /**
     * Cut area [area] at [fraction] of it: with [vertical], by a vertical line (left | right),
     * otherwise by a horizontal one (top / bottom).
     */
    data class Step(val area: Int, val vertical: Boolean, val fraction: Float)

    /** What a layout is made of, to build an independent copy from. */
    class Info(val steps: List<Step>)

    private val steps = steps.toMutableList()

    /** Space around each piece, in pixels. */
    var padding = 0f

    /** Corner radius of each piece, in pixels. */
    var radian = 0f

    val areaCount: Int get() = steps.size + 1

    fun generateInfo() = Info(steps.toList())

    /**
     * The areas in [bounds], in order, and for each step the area it cut (before the cut), from
     * which its line is found.
     */
    fun areas(bounds: RectF, cutAreas: MutableList<RectF>? = null): List<RectF> {
        val areas = mutableListOf(RectF(bounds))
        for (step in steps) {
            val area = areas[step.area]
            cutAreas?.add(RectF(area))
            val second = RectF(area)
            if (step.vertical) {
                area.right = area.left + area.width() * step.fraction
                second.left = area.right
            } else {
                area.bottom = area.top + area.height() * step.fraction
                second.top = area.bottom
            }
            areas.add(step.area + 1, second)
        }
        return areas
    }

    /** The line of each step in [bounds], as (x0, y0, x1, y1). */
    fun lines(bounds: RectF): List<RectF> {
        val cutAreas = mutableListOf<RectF>()
        areas(bounds, cutAreas)
        return steps.mapIndexed { i, step ->
            val area = cutAreas[i]
            if (step.vertical) {
                val x = area.left + area.width() * step.fraction
                RectF(x, area.top, x, area.bottom)
            } else {
                val y = area.top + area.height() * step.fraction
                RectF(area.left, y, area.right, y)
            }
        }
    }

    /**
     * Moves the line of step [index] to the canvas point (x, y) of [bounds], keeping each side at
     * least a tenth of the area it cut.
     */
    fun moveLine(index: Int, bounds: RectF, x: Float, y: Float) {
        val cutAreas = mutableListOf<RectF>()
        areas(bounds, cutAreas)
        val area = cutAreas[index]
        val step = steps[index]
        val fraction = if (step.vertical) (x - area.left) / area.width() else (y - area.top) / area.height()
        steps[index] = step.copy(fraction = fraction.coerceIn(0.1f, 0.9f))
    }
}
