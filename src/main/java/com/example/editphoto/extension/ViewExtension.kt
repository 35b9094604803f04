/*
 * Snapshots a view by copying its drawing cache into an immutable ARGB_8888 bitmap; null when no
 * cache exists or anything throws.
 */
package com.example.editphoto.extension

import android.graphics.Bitmap
import android.view.View

fun View.loadBitmapFromView():Bitmap?
{
    return try {
        buildDrawingCache()
        drawingCache?.let {
            it.copy(Bitmap.Config.ARGB_8888,false)
                .also {
                    destroyDrawingCache()
                }
        }
    }catch (e:Exception)
    {
        null
    }
}
