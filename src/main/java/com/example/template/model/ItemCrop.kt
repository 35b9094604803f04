/*
 * Crop option with an id, a title, an icon reference, a width and a height.
 */
package com.example.template.model

data class ItemCrop(var id: Int, var title: String, var icon: Int, var width: Int, var height: Int)
