/*
 * Two kinds of border, LINE and CORNER, with no data attached.
 */
package com.example.editphoto.puzzle

enum class BorderType {
    LINE,
    CORNER
}
