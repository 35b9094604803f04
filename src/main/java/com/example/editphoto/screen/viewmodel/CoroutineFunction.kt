/*
 * Wraps bitmap loading, filtering, saving and URI conversion in suspend functions, each run in the
 * coroutine context of the given scope. The filter functions follow one sequence: create a
 * SharedContext and make it current, initialize a CGEImageHandler with a bitmap, set a filter
 * config, process, read resultBitmap, then release the handler before the context. File and
 * gallery work is passed to FileSaveManager and to extension functions, using the application for
 * resources and the content resolver.
 */
package com.example.editphoto.screen.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.view.View
import com.example.baseproject.extensions.bitmapToUriCache
import com.example.baseproject.extensions.resizeBitmapByCanvas
import com.example.baseproject.extensions.rotate
import com.example.editphoto.model.ResGroup
import com.example.editphoto.utils.FileSaveManager
import java.text.MessageFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.wysaid.common.SharedContext
import org.wysaid.nativePort.CGEImageHandler
import org.wysaid.view.ImageGLSurfaceView

/**
 * scope is a var, so code holding this object can swap it; every later call then runs in the new
 * scope's context.
 */
class CoroutineFunction(var scope: CoroutineScope,private val application: Application) {

    suspend fun loadBitmapFromDrawable(drawable:Int) = withContext(scope.coroutineContext){
        BitmapFactory.decodeResource(application.resources,drawable)
    }

    /**
     * Returns one preview per bean, ordered group by group and then bean by bean; a null bitmap
     * gives an empty list, though the shared context is still created and released.
     */
    suspend fun loadListDataFilterOverlay(listData: List<ResGroup>, bitmap: Bitmap?) = withContext(scope.coroutineContext) {
        val bitmaps = mutableListOf<Bitmap>()
        val sharedContext = SharedContext.create()
        sharedContext.makeCurrent()
        bitmap?.let {
            val handler = CGEImageHandler()
            // The source is first resized by canvas to 100 by 300, and the one handler built from
            // it is reused for every bean's config.
            handler.initWithBitmap(it.resizeBitmapByCanvas(width = 100f, height = 300f))
            for (group in listData) {
                for (bean in group.beans) {
                    handler.setFilterWithConfig(bean.config)
                    handler.processFilters()
                    bitmaps.add(handler.resultBitmap)
                }
            }
            handler.release()
        }
        sharedContext.release()
        return@withContext bitmaps
    }

    /**
     * The response receives null when the view is null or when getResultBitmap throws; otherwise
     * the view's callback delivers the bitmap.
     */
    suspend fun getResultBitmapEffect(gLSurfaceView: ImageGLSurfaceView?,response: (Bitmap?) -> Unit){
        withContext(scope.coroutineContext){
            try {
                gLSurfaceView?.getResultBitmap {bitmap->
                    response.invoke(bitmap)
                }?:run {
                    response.invoke(null)
                }

            }catch (e: Exception){
                response.invoke(null)
            }
        }
    }

    /**
     * Returns null when the processed bitmap has a zero width or height, so callers get either a
     * usable bitmap or null.
     */
    suspend fun setEffectBitmap(effect:String,bitmap: Bitmap) = withContext(scope.coroutineContext) {
        val sharedContext = SharedContext.create()
        sharedContext.makeCurrent()
        val handler = CGEImageHandler()
        handler.initWithBitmap(bitmap)
        handler.setFilterWithConfig(effect)
        handler.processFilters()
        var result:Bitmap? = null
        if (handler.resultBitmap.width>0&&handler.resultBitmap.height>0){
            result = handler.resultBitmap
        }
        handler.release()
        sharedContext.release()
        result
    }

    suspend fun uriToBitmap(uri: Uri) = withContext(scope.coroutineContext) {

       return@withContext com.example.editphoto.extension.uriToBitmap(uri,application)
    }

    /**
     * A null bitmap returns null without calling FileSaveManager.
     */
    suspend fun saveBitmapToGallery(bitmap: Bitmap?) = withContext(scope.coroutineContext) {
        bitmap?.let {
            return@withContext FileSaveManager.saveImageBitmap(application,"EzPhotoEditor",bitmap)

        }?:run {
            return@withContext null
        }
    }


    suspend fun getBitmapFromView(view: View) = withContext(scope.coroutineContext){
        var resultBitmap: Bitmap? = null
        try {
            // Disabling the drawing cache before enabling it again drops any old cache, so
            // getDrawingCache builds one from the view as it is now.
            view.isDrawingCacheEnabled = false
            view.isDrawingCacheEnabled = true
            val drawingCache = view.getDrawingCache(false)
            val shared = SharedContext.create()
            shared.makeCurrent()
            val handler = CGEImageHandler()
            handler.initWithBitmap(drawingCache)
            handler.setFilterWithConfig("")
            handler.processFilters()
            resultBitmap = handler.resultBitmap
            handler.release()
            shared.release()
        }catch (e: Exception) {
            // keep whatever result was produced before the failure
        }
        return@withContext resultBitmap
    }

    suspend fun bitmapToUri(bitmap: Bitmap) = withContext(scope.coroutineContext){
        return@withContext bitmap.bitmapToUriCache(application)
    }

    suspend fun createBitmapQuanlity(bitmap: Bitmap,quality: Int) = withContext(scope.coroutineContext) {
        return@withContext com.example.editphoto.extension.createBitmapQuanlity(bitmap,quality)
    }

    /**
     * Returns the decoded bitmap rotated by its EXIF orientation; if no stream opens or the device
     * is below Android N, the bitmap comes back unrotated.
     */
    suspend fun rotateOriginal(uri: Uri?) = withContext(scope.coroutineContext) {
        var bitmap = com.example.editphoto.extension.uriToBitmap(uri,application)
        try {
            // The stream is opened only when decoding worked and the uri is not null, so a failed
            // decode skips the EXIF step.
            val inStream = bitmap?.let {
                uri?.let {
                    application.contentResolver.openInputStream(it)
                }
            }
            inStream?.use {
                // apply the EXIF orientation stored in the image
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val exif = ExifInterface(it)
                    val orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                    bitmap = bitmap?.let { decoded ->
                        decoded.rotate(orientation)
                    }

                }
            }
        }catch (e: Exception) {
            // If reading EXIF or rotating throws, the image is decoded again and returned without
            // rotation.
            bitmap = com.example.editphoto.extension.uriToBitmap(uri,application)
        }
        return@withContext bitmap
    }

    suspend fun getBlurImageFromBitmap(bitmap: Bitmap,intensity: Float) = withContext(scope.coroutineContext) {
        var bmBlur:Bitmap? = null
        try {
            val sharedContext = SharedContext.create()
            sharedContext.makeCurrent()
            val imageHandler = CGEImageHandler()
            imageHandler.initWithBitmap(bitmap)
            // Intensity is divided by ten before it goes into the blur config; for example, 5
            // becomes "@blur lerp 0.5".
            imageHandler.setFilterWithConfig(MessageFormat.format("@blur lerp {0}", (intensity/10).toString()))
            imageHandler.processFilters()
            bmBlur = imageHandler.resultBitmap
            imageHandler.release()
            sharedContext.release()
        }catch (e: Exception) {
            // A failure at any step returns null.
            bmBlur = null
        }

        return@withContext bmBlur
    }

    suspend fun getImageGallery(folderName: String) = withContext(scope.coroutineContext) {
        return@withContext FileSaveManager.getImagesGallery(application,folderName)
    }


}
