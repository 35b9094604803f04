/*
 * Puzzle menu identifiers typed as ItemModelId; the first four tag PuzzleData's toolbar entries.
 */
package com.example.editphoto.puzzle

import com.example.editphoto.model.ItemModelId

enum class PuzzleItemId: ItemModelId {
    LAYOUT,
    BORDER,
    RATIO,
    BACKGROUND,

    REPLACE,
    FILTER,
    CROP,
    ROTATE,
    FLIP_VERTICAL,
    FLIP_HORIZONTAL
}
