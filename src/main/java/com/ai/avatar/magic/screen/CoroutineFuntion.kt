/*
 * Wraps image helpers as suspend functions: quality change, resizing, view capture, rotation,
 * background removal, and gallery read and save. Each body runs through withContext with the held
 * scope's context, so that scope's dispatcher decides the thread. Reassigning scope changes where
 * later calls run. Calls share no state beyond the scope and the application, which the gallery,
 * URI and cache helpers take as their Context.
 */
package com.ai.avatar.magic.screen

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import com.example.editphoto.utils.FileSaveManager
import com.example.baseproject.extensions.bitmapToUriCache
import com.example.baseproject.extensions.loadBitmapFromView
import com.example.baseproject.extensions.rotate
import com.example.editphoto.extension.uriToBitmap
import com.velvonex.autobackgroundremover.BackgroundRemover
import com.velvonex.autobackgroundremover.OnBackgroundChangeListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CoroutineFuntion(
    var scope: CoroutineScope,private val application: Application
) {

    suspend fun createBitmapQuanlity(bitmap: Bitmap,quality: Int): Bitmap?{
        return withContext(scope.coroutineContext){
            com.example.editphoto.extension.createBitmapQuanlity(bitmap,quality)
        }
    }

    suspend fun resizeBitmapByCanvas(bitmap: Bitmap, width: Float,height: Float): Bitmap{
        return withContext(scope.coroutineContext){
            com.example.baseproject.extensions.resizeBitmapByCanvas(bitmap,width,height)
        }
    }

    /**
     * Yields null when the view gives no bitmap; otherwise the capture goes through the cache
     * helper and its URI is returned.
     */
    suspend fun createUriImageFromView(view: View) = withContext(scope.coroutineContext) {
        val bitmap = view.loadBitmapFromView()
        bitmap?.bitmapToUriCache(application)
    }

    suspend fun createBitmapImageFromView(view: View) = withContext(scope.coroutineContext) {
        view.loadBitmapFromView()
    }




    // Only landscape bitmaps are rotated; others are returned unchanged.
    suspend fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap? =
        withContext(scope.coroutineContext){
            // The comparison is strict: a 4000x3000 bitmap is rotated, while a 3000x3000 or
            // 3000x4000 one comes back as the same instance.
            if (bitmap.width > bitmap.height){
                rotate(bitmap,orientation)
            }else{
                bitmap
            }

        }

    /**
     * Results arrive only through the callbacks, and the function itself returns Unit. On failure,
     * fails receives Unit, so the exception is not passed on to the caller.
     */
    suspend fun removeBg(bitmap: Bitmap,
                         success: (bitmap: Bitmap) -> Unit,
                         fails: (Unit) -> Unit): Unit =
        withContext(scope.coroutineContext) {
            BackgroundRemover.bitmapForProcessing(bitmap,
                false,
                object :
                    OnBackgroundChangeListener {
                    override fun onFailed(exception: Exception) {
                        fails.invoke(Unit)
                    }

                    override fun onSuccess(bitmap: Bitmap) {
                        success.invoke(bitmap)
                    }
                })
        }

    suspend fun getImageGallery(folderName: String) = withContext(scope.coroutineContext) {
        return@withContext FileSaveManager.getImagesGallery(application, folderName)
    }

    suspend fun uriToBitmap(uri: Uri): Bitmap? = withContext(scope.coroutineContext) {
        return@withContext uri.uriToBitmap(application)
    }

    suspend fun saveBitmapToGallery(bitmap: Bitmap?) = withContext(scope.coroutineContext) {
        // A null bitmap short-circuits to null without touching storage; otherwise the image is
        // saved under a fixed folder name.
        return@withContext if (bitmap != null)
            com.example.editphoto.utils.FileSaveManager.saveImageBitmap(application, "EzPhotoEditor", bitmap) else null
    }


}
