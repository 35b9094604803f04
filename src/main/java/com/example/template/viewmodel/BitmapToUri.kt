/*
 * Converts a bitmap to a Uri through bitmapToUriCache, handing it the view model's app.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap
import android.net.Uri

import com.example.baseproject.extensions.bitmapToUriCache

suspend fun bitmapToUri(bitmap: Bitmap, model: TemplateViewModel): Uri =
  bitmap.bitmapToUriCache(model.app)
