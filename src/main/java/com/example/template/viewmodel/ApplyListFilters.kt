/*
 * For each filter in the list, shrinks the source bitmap to a thumbnail sized from two dimension
 * resources, runs that filter on it, and hands the result with its list index to the callback on
 * the main thread. A filter that throws IllegalStateException is skipped, so some indices may
 * never be reported.
 */
package com.example.template.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.example.baseproject.extensions.resizeBitmapByCanvas
import com.example.template.R
import com.example.template.model.FilterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun TemplateViewModel.applyListFilters(
    listData: List<FilterModel>,
    bitmap: Bitmap,
    context: Context,
    success: (bitmap: Bitmap, position: Int) -> Unit
) {
    // The resize runs again inside the loop for every filter, not once before it.
    listData.indices.forEach { index ->
        val bitmapResize = resizeBitmapByCanvas(
            bitmap,
            context.resources.getDimensionPixelSize(R.dimen._55sdp),
            context.resources.getDimensionPixelSize(R.dimen._85sdp)
        )
        try {
            val bitmapFilter = listData[index].filter.processFilter(bitmapResize)
            // Only the callback moves to the main dispatcher; the filter work itself runs on the
            // calling thread.
            viewModelScope.launch(Dispatchers.Main) {
                success(bitmapFilter, index)
            }
        } catch (e: IllegalStateException) {
        }
    }
}
