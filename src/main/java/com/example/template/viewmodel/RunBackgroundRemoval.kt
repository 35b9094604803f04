/*
 * Passes the bitmap to BackgroundRemover and relays the outcome: the processed bitmap goes to
 * success, and a Unit signal goes to fails.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap
import com.velvonex.autobackgroundremover.BackgroundRemover
import com.velvonex.autobackgroundremover.OnBackgroundChangeListener

internal fun TemplateViewModel.runBackgroundRemoval(
    bitmap: Bitmap,
    fails: (Unit) -> Unit,
    success: (bitmap: Bitmap) -> Unit,
){
    BackgroundRemover.bitmapForProcessing(bitmap, false,
        object : OnBackgroundChangeListener {

            override fun onSuccess(bitmap: Bitmap) {
                success.invoke(bitmap)
                // isLoading is cleared only after the callback returns, and postValue lets this
                // run from any thread.
                isLoading.postValue(false)
            }

            override fun onFailed(exception: Exception) {
                fails.invoke(Unit)
                isLoading.postValue(false)
            }

        })
}
