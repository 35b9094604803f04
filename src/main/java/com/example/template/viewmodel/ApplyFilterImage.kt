/*
 * Runs a sticker's bitmap through the chosen filter on a background coroutine, then hands the
 * filtered bitmap to the caller on the main thread.
 */
package com.example.template.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.example.template.model.FilterModel
import com.example.template.widget.stickerView.DrawableSticker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun TemplateViewModel.setFilterImage(
    drawableSticker: DrawableSticker,
    filterModel: FilterModel,
    success: (Bitmap) -> Unit,
) {
    viewModelScope.launch(Dispatchers.IO) {
        // Filter a mutable copy so the sticker's own bitmap stays untouched
        val bitmap = drawableSticker.getBitmapCrop() ?: drawableSticker.getBitmapOriginal()
        // The cropped bitmap is used when there is one; otherwise the original is filtered.
        val bitmapFilter = filterModel.filter.processFilter(bitmap.copy(Bitmap.Config.ARGB_8888, true))
        // Switch back to Main so the callback can update views.
        viewModelScope.launch(Dispatchers.Main) {
            success.invoke(bitmapFilter)
        }
    }
}
