/*
 * Keeps the app's resource packs (zip archives) unpacked on disk and their style versions recorded
 * in the repository. loadResource reads the remote style list from AdUnit.getResource, removes
 * unpacked content whose stored version is older, replaces the stored list, then fetches the
 * background pack; the editor and template packs are fetched by their own methods. Each pack is
 * downloaded as base64 into the cache directory and unzipped into fileDir. With no network, or
 * when a download or unzip fails, a same-named zip bundled in assets is used. All disk and
 * repository work runs in viewModelScope coroutines on the IO dispatcher.
 */
package com.example.editphoto.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ZipUtils
import com.example.baseproject.extensions.base64ToFile
import com.example.baseproject.viewmodel.BaseViewModel
import com.example.editphoto.api.GitlabApiService
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.datasource.database.repository.BackgroundRepository
import com.example.editphoto.model.ListResourceModel
import com.example.editphoto.model.ResourceModel
import com.example.editphoto.utils.Config
import com.google.android.gms.ads.ez.adparam.AdUnit
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.io.FilenameUtils

class ResourceViewModel(
    var app: Application,
    var repository: BackgroundRepository,
    var apiService: GitlabApiService
) : BaseViewModel(app) {
    val firebase: DatabaseReference = FirebaseDatabase.getInstance().getReference("resource")

    /**
     * projectId and tokenApi are set only by loadResource and read by saveFile, so downloads
     * started before loadResource use these initial values.
     */
    private var projectId: String = ""
    private var tokenApi: String = ""

    /**
     * Offline, only the bundled background pack is unpacked and the version check is skipped.
     */
    fun loadResource() {
        if (!Config.isInternetAvailable(app)) {
            loadResourceFromAssets(app, "background")
            return
        }
        projectId = AdUnit.getProjectId().toString()
        tokenApi = AdUnit.getTokenApi()
        val model = Gson().fromJson(AdUnit.getResource(), ListResourceModel::class.java)
        val list = arrayListOf<ResourceModel>()
        model.array.forEach {
            list.add(it)
            // This repository read runs on the calling thread, not in a coroutine.
            val styleModel = repository.getStyleByName(it.name)
            val version = styleModel?.version ?: 0
            // A style with no stored row counts as version 0. For example, stored 2 and remote 3
            // deletes the old folder; stored 3 and remote 3 keeps it.
            if (version < it.version) {
                deleteResourceOld(it.name)
            }
        }

        // Deletes every stored style, then inserts the full remote list. Styles missing from the
        // remote list lose their rows.
        insertStyles(list)

        loadResourceFromDB("background.zip")
    }

    fun deleteResourceOld(style: String) {
        File(DataSourceDownload.resourceDir(app, style)).deleteRecursively()
    }

    fun loadResourceEditor() {
        loadResourceFromDB("filters.zip")
        loadResourceFromDB("overlay.zip")
        loadResourceFromDB("sticker.zip")
    }

    fun loadResourceTemplate() {
        loadResourceFromDB("template-sticker.zip")
        loadResourceFromDB("template-object.zip")
        loadResourceFromDB("template-background.zip")
    }

    /**
     * The base name is the style key. For example, "filters.zip" becomes "filters" for the
     * downloaded check and the assets fallback, and the remote path is "app-asset/filters.zip".
     */
    fun loadResourceFromDB(filename: String) {
        val baseName = FilenameUtils.getBaseName(filename)
        if (DataSourceDownload.isDownloaded(app, baseName)) return
        if (!Config.isInternetAvailable(app)) {
            loadResourceFromAssets(app, FilenameUtils.getBaseName(filename))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val cacheZip = saveFile(
                filename = filename,
                fromPath = "app-asset/${filename}",
                toPath = DataSourceDownload.fileCacheDir(app)
            )
            Log.e("SaveFile", "Zip: $cacheZip")
            // On failure saveFile returns "" and has already started the assets fallback. File("")
            // does not exist, so the unzip is skipped.
            if (File(cacheZip).exists()) {
                try {
                    ZipUtils.unzipFile(cacheZip, DataSourceDownload.fileDir(app))
                } catch (e: ZipException) {
                    // Fetching again would bring the same file back: the bundled copy is used.
                    deleteResourceOld(FilenameUtils.getBaseName(filename))
                    loadResourceFromAssets(app, FilenameUtils.getBaseName(filename))
                }
            }
        }
    }

    /**
     * zip file in assets; one that fails to unpack is tried once more, as the copy may have met
     * another one of the same style.
     * */
    fun loadResourceFromAssets(context: Context, style: String, retry: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            if (DataSourceDownload.isDownloaded(app, style)) return@launch
            // Version 0 lets any remote version of 1 or more count as newer on the next online
            // loadResource.
            insertStyle(
                ResourceModel(
                    name = style, version = 0
                )
            )
            try {
                val ins: InputStream = context.assets.open("$style.zip")
                val cacheZip = File("${DataSourceDownload.fileCacheDir(context)}/$style.zip")
                // The asset is copied to the cache first because ZipUtils.unzipFile takes a file
                // path.
                cacheZip.createNewFile()
                copyInputStreamToFile(ins, cacheZip)
                if (cacheZip.exists()) {
                    try {
                        ZipUtils.unzipFile(cacheZip.path, DataSourceDownload.fileDir(app))
                    } catch (e: ZipException) {
                        deleteResourceOld(style)
                        // The nested call passes false, so each style gets at most two unzip
                        // attempts.
                        if (retry) loadResourceFromAssets(context, style, false)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Copies in 1024-byte chunks and closes both streams in finally, including when the copy
     * fails.
     */
    private fun copyInputStreamToFile(inputStream: InputStream, file: File) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, which ends the loop.
            while (inputStream.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A partial copy must not be unpacked.
            throw e
        } finally { // Ensure that the InputStreams are closed even if there's an exception.
            try {
                out?.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the written file's path, or "" when the download or decoding fails.
     */
    private suspend fun saveFile(filename: String, fromPath: String, toPath: String): String {
        var filePath = ""
        try {
            val contentBody = apiService.getFileDownload(
                tokenApi,
                projectId,
                fromPath
            )
            val file = File(toPath, filename)
            contentBody.content.base64ToFile(file)
            filePath = file.path
        } catch (e: Exception) {
            Log.e("ApiService", "${FilenameUtils.getBaseName(filename)}/$e")
            loadResourceFromAssets(app, FilenameUtils.getBaseName(filename))
        } catch (e: OutOfMemoryError) {
            Log.e("ApiService", "${FilenameUtils.getBaseName(filename)}/$e")
            loadResourceFromAssets(app, FilenameUtils.getBaseName(filename))
        }

        return filePath
    }

    /**
     * Returns one model per entry in the template-background directory, sorted by name. listFiles
     * gives null when the directory is missing, which yields an empty list.
     */
    fun getTemplateBackgroundStyles(): List<ResourceModel> {
        val styles = mutableListOf(
            "Clouds", "ColorCombo", "Newpapers", "Painting",
            "Pattern", "Recording", "Texture", "Walls"
        )
        val list = ArrayList<ResourceModel>()
        val dir = DataSourceDownload.resourceDir(app, "template-background")
        val files = File(dir).listFiles()
        files?.forEach {
            list.add(ResourceModel(it.name))
        }
        return list.sortedBy { it.name }
    }

    /**
     * Runs in its own coroutine, so it may finish after the downloads that loadResource starts
     * next.
     */
    private fun insertStyles(resources: List<ResourceModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllStyles()
            repository.insertStyle(resources)
        }
    }

    /**
     * Adds one row without clearing the others.
     */
    private fun insertStyle(resource: ResourceModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertStyle(resource)
        }
    }
}
