/*
 * Background item holding an integer resource and whether it goes in front or behind, defaulting
 * to BACK.
 */
package com.ai.avatar.magic.model

data class ItemBackground(var res: Int, var position: Position = Position.BACK) {

    enum class Position {
        FRONT, BACK
    }
}
