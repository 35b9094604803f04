/*
 * Snapshots a view through its drawing cache into an immutable ARGB_8888 copy, so the bitmap
 * outlives destroyDrawingCache().
 */
package com.ai.avatar.magic.extension

import android.graphics.Bitmap
import android.view.View

fun View.loadBitmapFromView(): Bitmap {
    this.buildDrawingCache()
    val bitmap: Bitmap = this.drawingCache.copy(Bitmap.Config.ARGB_8888, false)
    this.destroyDrawingCache()
    return bitmap
}
