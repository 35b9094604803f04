/*
 * Suspending wrapper that forwards the bitmap and quality to createBitmapQuanlity unchanged.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap

import com.example.editphoto.extension.createBitmapQuanlity

suspend fun createQualityBitmap(bitmap: Bitmap, quality: Int): Bitmap =
  bitmap.createBitmapQuanlity(quality)
