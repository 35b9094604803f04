/*
 * Hands the bitmap straight to the success callback without doing any suspending work itself.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap

suspend fun deliverBitmap(success: (Bitmap) -> Unit, bitmap: Bitmap) =
  success(bitmap)
