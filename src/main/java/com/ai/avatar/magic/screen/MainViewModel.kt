/*
 * Backs the main screen by running bitmap and gallery work from a CoroutineFuntion helper in
 * coroutines on a single scope, and by building style and background lists from downloaded
 * resource folders. Each wrapper sets isLoading to true, passes the helper's result to the
 * caller's callback, then sets isLoading back to false. getBackgrounds rebuilds its list whenever
 * styleSelectedLiveData changes. onCleared cancels the shared scope, which stops launches still
 * running.
 */
package com.ai.avatar.magic.screen

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ai.avatar.magic.R
import com.ai.avatar.magic.model.BackgroundModel
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.model.ResourceModel
import com.example.template.viewmodel.TemplateViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainViewModel(val context: Application) : TemplateViewModel(context) {
    /**
     * The scope defaults to IO, but every launch below overrides it with Main, so each success
     * callback runs on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    var coroutineFuntion = CoroutineFuntion(scope, context)
    var bmtOriginal = MutableLiveData<Bitmap?>()
    var bmtRemove = MutableLiveData<Bitmap?>()
    var lstCollection = MutableLiveData(mutableListOf<File>())
    /**
     * Because this starts as "Custom", getBackgrounds first emits the two built-in entries before
     * any style is picked.
     */
    val styleSelectedLiveData = MutableLiveData("Custom")

    /**
     * The other wrappers down to getImageGallery follow the same pattern: loading on, helper call,
     * callback with the result (possibly null), loading off.
     */
    fun createUriImageFromView(view: View, success: (uri: Uri?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            success.invoke(coroutineFuntion.createUriImageFromView(view))
            isLoading.postValue(false)
        }
    }

    fun createBitmapImageFromView(view: View, success: (bitmap: Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            success.invoke(coroutineFuntion.createBitmapImageFromView(view))
            isLoading.postValue(false)
        }
    }

    fun resizeBitmapByCanvas(
        bitmap: Bitmap, width: Float, height: Float, success: (bitmap: Bitmap?) -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            success.invoke(coroutineFuntion.resizeBitmapByCanvas(bitmap, width, height))
            isLoading.postValue(false)
        }
    }

    fun saveBitmapToGallery(bitmap: Bitmap?, success: (uri: Uri?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            success.invoke(coroutineFuntion.saveBitmapToGallery(bitmap))
            isLoading.postValue(false)
        }
    }

    fun rotateBitmap(bitmap: Bitmap, orientation: Int, success: (bitmap: Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            success.invoke(coroutineFuntion.rotateBitmap(bitmap, orientation))
            isLoading.postValue(false)
        }
    }

    fun getImageGallery(folderName: String, success: (list: List<File>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            success.invoke(coroutineFuntion.getImageGallery(folderName))
            isLoading.postValue(false)
        }
    }

    override fun onCleared() {
        // Cancelling before super.onCleared keeps callbacks that have not yet run from touching
        // views after the model is gone.
        scope.cancel()
        super.onCleared()
    }

    /**
     * Each entry under the background resource folder becomes one style named after that entry.
     * For example, folders "b" and "a" give [a, b]. If the folder is missing, listFiles returns
     * null and the list is empty.
     */
    fun getStyles(): List<ResourceModel> {
        val rs = mutableListOf<ResourceModel>()
        val resourceDir = DataSourceDownload.resourceDir(context, "background")
        File(resourceDir).listFiles()?.forEach {
            rs.add(ResourceModel(name = it.name))
        }
        rs.sortBy {
            it.name
        }
        return rs
    }

    fun getBackgrounds(): LiveData<MutableList<BackgroundModel>> {
        // switchMap drops the previous list source on each style change, so observers see only the
        // list for the current style.
        return Transformations.switchMap(styleSelectedLiveData) {
            // The "Custom" style offers two built-in drawable entries instead of downloaded files
            if (it == "Custom") {
                // frontGround holds the drawable resource id as a string, not a file path.
                MutableLiveData(
                    mutableListOf(
                        BackgroundModel(
                            parent = "Custom", frontGround = "${R.drawable.bg_select_image}"
                        ), BackgroundModel(
                            parent = "Custom", frontGround = "${R.drawable.bg_custom}"
                        )
                    )
                )
            } else MutableLiveData(getBackgroundsLocal(it))
        }
    }

    /**
     * Thumbnail files drive the list. For a thumbnail "x.png", the background and foreground paths
     * are the same name joined onto their sibling folders, and those files are not checked for
     * existence. The order follows listFiles, which is unsorted.
     */
    private fun getBackgroundsLocal(style: String): MutableList<BackgroundModel> {
        val rs = mutableListOf<BackgroundModel>()
        val thumbDir = File(DataSourceDownload.thumbDir(context, style))
        val backgroundDir = DataSourceDownload.backgroundDir(context, style)
        val frontGroundDir = DataSourceDownload.frontGroundDir(context, style)
        // A style with no thumbnail folder yields an empty list.
        if (thumbDir.exists()) {
            thumbDir.listFiles()?.forEach { file ->
                rs.add(
                    BackgroundModel(
                        "", style, file.path, File(backgroundDir + "/" + file.name).path, File(
                            frontGroundDir + "/" + file.name
                        ).path
                    )
                )
            }
        }
        return rs
    }
}
