/*
 * Renders the sticker view to a bitmap and saves it into the "EzPhotoEditor" subfolder, then
 * clears the loading flag and passes the saved Uri to the caller on the main thread.
 */
package com.example.template.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.example.baseproject.extensions.loadBitmapFromView
import com.example.editphoto.utils.FileSaveManager
import com.example.template.widget.stickerView.StickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun TemplateViewModel.saveImage(
    stickerView: StickerView,
    success: (Uri?) -> Unit
) {
    viewModelScope.launch {
        // Render and write the image off the main thread, then report back on it
        withContext(Dispatchers.IO) {
            val bitmap = stickerView.loadBitmapFromView()
            // When rendering gives null, nothing is posted: isLoading keeps its value and success
            // is never called.
            if (bitmap != null) {
                val uri = FileSaveManager.saveImageBitmap(app, subFolder = "EzPhotoEditor", bitmap = bitmap)
                // This starts a separate coroutine, so the IO block finishes without waiting for
                // the callback.
                viewModelScope.launch(Dispatchers.Main) {
                    isLoading.postValue(false)
                    success.invoke(uri)
                }
            }
        }
    }
}
