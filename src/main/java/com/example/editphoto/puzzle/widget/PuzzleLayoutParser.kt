package com.example.editphoto.puzzle.widget

/**
 * Builds layouts from their Info: a new, independent layout with the same areas.
 */
object PuzzleLayoutParser {
    fun parse(info: PuzzleLayout.Info): PuzzleLayout = PuzzleLayout(info.steps)
}
