package com.example.editphoto.puzzle.layout

/**
 * The width : height of the collage canvas, e.g. AspectRatio(9, 16).
 */
data class AspectRatio(val width: Int, val height: Int)
