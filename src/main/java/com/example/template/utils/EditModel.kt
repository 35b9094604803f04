package com.example.template.utils

/**
 * One entry of the layer menus that Config builds: the FuncId it posts, its label and icon (0 for
 * the replace entries, which show the layer's own picture instead). selected highlights the entry.
 */
data class EditModel(
    var id: Int,
    var title: String,
    var icon: Int,
    var selected: Boolean = false
)
