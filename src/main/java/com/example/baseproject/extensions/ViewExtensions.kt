package com.example.baseproject.extensions

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A copy of what the view draws, or null when it cannot be drawn (e.g. not laid out yet).
 */
fun View.loadBitmapFromView(): Bitmap? {
    return try {
        buildDrawingCache()
        drawingCache?.let {
            // The cache is copied before it is destroyed, so the returned bitmap stays usable.
            it.copy(Bitmap.Config.ARGB_8888, false)
                .also {
                    destroyDrawingCache()
                }
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Lays the list out as a grid ("grid": 3 columns in portrait, 5 in landscape) or else as a
 * vertical list, with spacing pixels between neighbouring items.
 */
fun RecyclerView.setupLayoutManager(orientation: Int, type: String, spacing: Int) {
    layoutManager = if (type == "grid") {
        GridLayoutManager(context, if (orientation == Configuration.ORIENTATION_LANDSCAPE) 5 else 3)
    } else {
        LinearLayoutManager(context)
    }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Half on each side of every item makes a full spacing between two items.
            val half = spacing / 2
            outRect.set(half, half, half, half)
        }
    })
}

@JvmName("setupLayoutManagerOf")
fun setupLayoutManager(recyclerView: RecyclerView, orientation: Int, type: String, spacing: Int) =
    recyclerView.setupLayoutManager(orientation, type, spacing)
