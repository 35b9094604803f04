/*
 * Decodes an image URI into a bitmap, caps its size, and on API 24 and above reads the EXIF
 * orientation to rotate it before handing it to the callback on the main thread. Every path posts
 * true to isLoading and then calls the callback. Without an EXIF stream, after an exception, or on
 * older APIs, the unrotated bitmap is passed, and it may be null if decoding failed.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.example.editphoto.extension.createBitmapQuanlity
import com.example.baseproject.extensions.rotate
import com.example.editphoto.extension.uriToBitmap
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun TemplateViewModel.rotateAndScaleUriWork(
    uri: Uri, success: (bitmap: Bitmap?) -> Unit
) {
    var bitmap = uri.uriToBitmap(app)
    // Scale large images down so neither side exceeds 2048 px
    bitmap?.let {
        // The checks use !! because bitmap is a var, so Kotlin cannot smart-cast it inside let.
        // For example, a 4000x3000 image is over the limit and goes through
        // createBitmapQuanlity(2048).
        if (bitmap!!.width > 2048 || bitmap!!.height > 2048) {
            bitmap = bitmap?.createBitmapQuanlity(2048)
        }
    }
    // The ExifInterface constructor that takes an InputStream needs API 24.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
            val input: InputStream? = app.contentResolver.openInputStream(uri)
            if (input != null) {
                // Apply the EXIF orientation to the decoded bitmap
                val ei = ExifInterface(input)
                // A missing orientation tag falls back to ORIENTATION_NORMAL.
                val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                input.close()
                viewModelScope.launch(Dispatchers.Main) {
                    isLoading.postValue(true)
                    success.invoke(bitmap?.rotate(orientation))
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    isLoading.postValue(true)
                    success.invoke(bitmap)
                }
            }

        }catch (e:Exception){
            viewModelScope.launch(Dispatchers.Main) {
                isLoading.postValue(true)
                success.invoke(bitmap)
            }
        }

    } else {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            success.invoke(bitmap)
        }
    }
}
