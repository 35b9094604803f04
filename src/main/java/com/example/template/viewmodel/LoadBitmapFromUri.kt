/*
 * Decodes an image Uri into a Bitmap on the IO dispatcher using the app context, then passes the
 * result to a callback.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.example.editphoto.extension.uriToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun TemplateViewModel.uriToBitmap(uri: Uri, success: (Bitmap?) -> Unit) {
    viewModelScope.launch {
        // Decode the image off the main thread
        val bitmap = withContext(Dispatchers.IO) {
            uri.uriToBitmap(app)
        }
        // Back on viewModelScope's main dispatcher here; the bitmap may be null, so the callback
        // must handle that.
        success.invoke(bitmap)
    }
}
