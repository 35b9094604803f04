/*
 * Open, overridable item holder; isPro and isSelected default to false.
 */
package com.example.editphoto.model

open class ItemModel(
    open var name: String,
    open var code: ItemModelId,
    open var icon: Int,
    open var iconSelected: Int,
    open var isPro: Boolean = false,
    open var isSelected:Boolean=false
)
