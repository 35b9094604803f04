/*
 * Process-wide holder for a crop bitmap, a selected bitmap, and a width and height.
 */
package com.example.template.model

import android.graphics.Bitmap

/**
 * The constructor is private, so callers use instance, which Java sees as the static
 * getInstance().
 */
class SingleBitmap private constructor() {
    var bitmapCrop: Bitmap? = null
    var bitmapSelect: Bitmap? = null
    var width = 0
    var height = 0

    companion object {
        @get:JvmStatic
        val instance = SingleBitmap()
    }
}
