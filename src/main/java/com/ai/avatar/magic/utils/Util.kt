/*
 * Stateless helpers for screen metrics, aspect-preserving resize, masking one bitmap by another,
 * and approximate color matching. Each function works only on its arguments and shares no state
 * with the others.
 */
package com.ai.avatar.magic.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.DisplayMetrics
import kotlin.math.abs

object Util {

    private const val RATIO_4_3_VALUE = (4.0 / 3.0)
    private const val RATIO_16_9_VALUE = (16.0 / 9.0)

    /**
     * A fresh DisplayMetrics is filled from the activity's default display on each call, so
     * nothing is cached between calls.
     */
    fun getWidthScreen(activity: Activity): Int {
        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        return displaymetrics.widthPixels
    }

    fun getHeightScreen(activity: Activity): Int {
        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        return displaymetrics.heightPixels
    }

    /**
     * Scales the longer side to newSize and the shorter side in proportion, with integer division
     * rounding down; a square takes the width branch. Example: 4000x3000 with newSize 1000 gives
     * [1000, 750], and 1080x1920 with newSize 960 gives [540, 960]. A width and height of 0 divide
     * by zero and throw.
     */
    fun getNewSizeBtm(newSize: Int, currentWidth: Int, currentHeight: Int): IntArray {
        val newsize = IntArray(2)
        if (currentWidth >= currentHeight) {
            newsize[0] = newSize
            newsize[1] = currentHeight * newSize / currentWidth
        } else {
            newsize[1] = newSize
            newsize[0] = currentWidth * newSize / currentHeight

        }
        return newsize
    }
    /**
     * Draws firstImage over white, then applies secondImage with DST_IN, which keeps existing
     * pixels only in proportion to secondImage's alpha. secondImage therefore acts as a mask:
     * where it is opaque the first image shows, and where it is transparent the result is
     * transparent, white fill included. The result takes firstImage's size and config, and
     * secondImage is drawn unscaled at the top-left corner.
     */
    fun createSingleImageFromMultipleImages(
        firstImage: Bitmap,
        secondImage: Bitmap
    ): Bitmap {
        val result = Bitmap.createBitmap(
            firstImage.width,
            firstImage.height,
            firstImage.config
        )
        val canvas =
            Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(firstImage, 0f, 0f, null)
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(secondImage, 0f, 0f, paint)
        return result
    }

    /**
     * Zero, which is fully transparent black, never matches anything, not even another zero.
     * Otherwise, equal colors match, and different ones match when red, green and blue each differ
     * by at most 50; alpha is ignored. Example: 0xFF646464 and 0xFF969696 differ by 50 per channel
     * and match, while 0xFF979797 differs by 51 and does not.
     */
    fun compareColor(oldColor: Int, newColor: Int): Boolean {
        if (oldColor ==0 || newColor == 0) {
            return false
        }
        if (oldColor == newColor) {
            return true
        }
        val colorRange = 50
        val deltaRed = abs(Color.red(oldColor) - Color.red(newColor))
        val deltaGreen = abs(Color.green(oldColor) - Color.green(newColor))
        val deltaBlue = abs(Color.blue(oldColor) - Color.blue(newColor))
        return deltaRed <= colorRange && deltaGreen <= colorRange && deltaBlue <= colorRange
    }



}
