/*
 * Centres one bitmap on a blank canvas sized like a background bitmap. It then hands the result to
 * FinishCenterBitmap on the main thread.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the background's width, height and config are read, and its pixels are not drawn. Offsets
 * use integer division: with widths 1000 and 401, (1000-401)/2 = 299. A wider centre bitmap gets a
 * negative offset and is clipped on both sides.
 */
val DrawCenterBitmap: suspend (Bitmap, Bitmap, TemplateViewModel, (Bitmap) -> Unit) -> Unit =
      { backgroundBitmap, bitmapToDrawInTheCenter, model, success ->
        val result =
          Bitmap.createBitmap(backgroundBitmap.width, backgroundBitmap.height, backgroundBitmap.config)
        val canvas = Canvas(result)
        // Transparent base layer the size of the background
        canvas.drawBitmap(Bitmap.createBitmap(backgroundBitmap.width,
          backgroundBitmap.height,
          Bitmap.Config.ARGB_8888), Matrix(), null)
        val centerX = (backgroundBitmap.width - bitmapToDrawInTheCenter.width) / 2
        val centerY = (backgroundBitmap.height - bitmapToDrawInTheCenter.height) / 2
        canvas.drawBitmap(bitmapToDrawInTheCenter, centerX.toFloat(), centerY.toFloat(), Paint())
        model.viewModelScope.launch(Dispatchers.Main) {
          // Running on Dispatchers.Main means success and the loading update happen on the main
          // thread, whatever dispatcher drew the bitmap.
          FinishCenterBitmap(success, result, model)
        }
      }
