package com.example.editphoto.puzzle.utils

import com.example.editphoto.puzzle.widget.PuzzleLayout

object PuzzleUtils {

    /**
     * The layouts offered for [pieceCount] photos (2 to 9), each with exactly that many areas; the
     * first is the default. Any other count has none.
     */
    fun getPuzzleLayouts(pieceCount: Int): List<PuzzleLayout> = when (pieceCount) {
        2 -> listOf(rows(2), rows(1, 1))
        3 -> listOf(rows(3), rows(1, 1, 1), columns(1, 2), columns(2, 1), rows(1, 2), rows(2, 1))
        4 -> listOf(rows(2, 2), columns(1, 3), rows(1, 3), rows(3, 1), columns(3, 1), rows(4))
        5 -> listOf(rows(2, 3), rows(3, 2), columns(2, 3), columns(1, 4), rows(1, 4), rows(2, 1, 2))
        6 -> listOf(rows(3, 3), rows(2, 2, 2), rows(1, 2, 3), columns(1, 2, 3), rows(3, 1, 2))
        7 -> listOf(rows(3, 4), rows(2, 3, 2), rows(3, 1, 3), columns(3, 4), rows(1, 3, 3))
        8 -> listOf(rows(4, 4), rows(3, 2, 3), rows(2, 2, 2, 2), columns(4, 4), rows(1, 3, 4))
        9 -> listOf(rows(3, 3, 3), rows(2, 3, 4), rows(4, 1, 4), columns(2, 3, 4), rows(3, 2, 4))
        else -> emptyList()
    }

    /** Bands from top to bottom, band i cut into perRow[i] equal pieces side by side. */
    private fun rows(vararg perRow: Int) = PuzzleLayout(bands(perRow, false))

    /** Bands from left to right, band i cut into perColumn[i] equal pieces one above another. */
    private fun columns(vararg perColumn: Int) = PuzzleLayout(bands(perColumn, true))

    private fun bands(counts: IntArray, vertical: Boolean): List<PuzzleLayout.Step> {
        val steps = mutableListOf<PuzzleLayout.Step>()
        // Cutting off 1/(n - i) of what is left gives n equal parts.
        for (i in 0 until counts.size - 1) {
            steps.add(PuzzleLayout.Step(i, vertical, 1f / (counts.size - i)))
        }
        // From the last band back, so the bands before each one are still whole: band i is area i.
        for (band in counts.indices.reversed()) {
            for (j in 0 until counts[band] - 1) {
                steps.add(PuzzleLayout.Step(band + j, !vertical, 1f / (counts[band] - j)))
            }
        }
        return steps
    }
}
