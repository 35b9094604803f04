/*
 * Binds success and a bitmap, and returns a Unit-taking callback that delivers that bitmap.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap

val RemoveDoneCallback: ((Bitmap) -> Unit, Bitmap) -> (Unit) -> Unit =
      { success: (Bitmap) -> Unit, bitmap: Bitmap ->
        {
          success(bitmap)
        }
      }
