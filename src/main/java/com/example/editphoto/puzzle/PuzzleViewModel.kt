/*
 * Loads picture Uris into bitmaps scaled to a given size, turns views and bitmaps into cached
 * Uris, and builds blurred, cropped drawables. Each method launches on the shared scope but
 * switches to Dispatchers.Main, so the callback runs on the main thread. The image work is handed
 * to coroutineFunction and the bitmap extensions.
 */
package com.example.editphoto.puzzle

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.View

import com.example.baseproject.extensions.bitmapToUriCache
import com.example.baseproject.extensions.cropBitmap
import com.example.baseproject.extensions.rotate
import com.example.baseproject.extensions.scaleBitmap
import com.example.baseproject.viewmodel.BaseViewModel
import com.example.editphoto.screen.viewmodel.CoroutineFunction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PuzzleViewModel(val app: Application) : BaseViewModel(app) {
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Built on the same scope used for the launches below, so its helpers and these jobs share one
     * scope.
     */
    var coroutineFunction = CoroutineFunction(scope = scope, application = app)

    fun loadBitmaps(uris: List<Uri>, size: Int, success: (List<Bitmap?>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val bitmaps = mutableListOf<Bitmap?>()
            for (uri in uris) {
                // A Uri that fails to decode still adds a null, so the result keeps the length and
                // order of uris.
                var bitmap: Bitmap? = coroutineFunction.uriToBitmap(uri)?.scaleBitmap(size.toFloat(), size.toFloat())
                // Rotation by app and uri happens only on API 24 (N) or later; older devices keep
                // the scaled bitmap unturned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    bitmap = bitmap?.rotate(app, uri)
                bitmaps.add(bitmap)
            }
            success.invoke(bitmaps)
        }
    }

    fun loadBitmap(uri: Uri, size: Int, success: (Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            // Scaled and turned as loadBitmaps does each of its pieces.
            var bitmap = coroutineFunction.uriToBitmap(uri)?.scaleBitmap(size.toFloat(), size.toFloat())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                bitmap = bitmap?.rotate(app, uri)
            success.invoke(bitmap)
        }
    }

    fun getUriBitmapFromView(view: View, success: (Uri) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val bitmap = coroutineFunction.getBitmapFromView(view)
            // If no bitmap comes from the view or the cache write gives null, success is never
            // called.
            bitmap?.bitmapToUriCache(app)?.let { success.invoke(it) }
        }
    }

    fun getUriBitmap(bitmap: Bitmap?, success: (Uri) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val uri = bitmap?.bitmapToUriCache(app)
            uri?.let { success.invoke(it) }
        }
    }

    fun getBlurImageFromBitmap(bitmap: Bitmap, width: Int, height: Int, success: (BitmapDrawable) -> Unit) {
        scope.launch(Dispatchers.Main) {
            // Blur strength is fixed at 2f, and the blurred bitmap is cropped to width by height
            // before it is wrapped.
            coroutineFunction.getBlurImageFromBitmap(bitmap, 2f)?.cropBitmap(width, height)
                ?.let {
                success.invoke(BitmapDrawable(app.resources, it))
            }
        }
    }
}
