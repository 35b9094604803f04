/*
 * Extension lambda on TemplateViewModel that forwards the bitmap and success to
 * callFunctionRemove.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap

val RemoveBgCallback: TemplateViewModel.(Bitmap, (Bitmap) -> Unit) -> Unit =
      { bitmap, success ->
        this.callFunctionRemove(bitmap, success)
      }
