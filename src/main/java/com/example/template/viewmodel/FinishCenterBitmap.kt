/*
 * Passes the finished bitmap to success first, then posts isLoading false on the model.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap

val FinishCenterBitmap: suspend ((Bitmap) -> Unit, Bitmap, TemplateViewModel) -> Unit =
      { success, resultingBitmap, model ->
        success(resultingBitmap)
        model.isLoading.postValue(false)
      }
