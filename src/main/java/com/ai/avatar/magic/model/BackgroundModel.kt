/*
 * Holds one background option: id, parent, image strings, and pro and loading flags, all
 * defaulted.
 */
package com.ai.avatar.magic.model

data class BackgroundModel(
    var id: String = "",
    var parent: String = "",
    var thumbnail: String = "",
    var background: String = "",
    var frontGround: String = "",
    var isPro: Boolean = false,
    var loading: Boolean = false
)
