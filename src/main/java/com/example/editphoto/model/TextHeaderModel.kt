package com.example.editphoto.model

/**
 * A tab of preset texts; isSelected marks the tab shown.
 */
data class TextHeaderModel(
    var header: String,
    var isSelected: Boolean = false
)
