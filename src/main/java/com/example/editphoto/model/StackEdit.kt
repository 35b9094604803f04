/*
 * Mutable record pairing before and after bitmaps with an optional edit id and config string.
 */
package com.example.editphoto.model

import android.graphics.Bitmap

data class StackEdit(
    var editId:Int?,
    var bmtBefore: Bitmap?,
    var btmAffter: Bitmap?,
    var dataConfig:String?=null
)
