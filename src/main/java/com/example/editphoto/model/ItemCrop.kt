/*
 * Plain mutable holder for a crop entry's id, title, icon and width and height.
 */
package com.example.editphoto.model

data class ItemCrop(
    var id: Int,
    var title: String,
    var icon: Int,
    var width: Int,
    var height: Int
)
