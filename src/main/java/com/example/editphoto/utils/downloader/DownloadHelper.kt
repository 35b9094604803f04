/*
 * Checks whether an app-asset folder exists in app storage, and starts a download of a URL through
 * Downloader, which reports to the given listener.
 */
package com.example.editphoto.utils.downloader

import android.content.Context
import com.example.editphoto.utils.downloader.core.OnDownloadListener
import java.io.File
import java.net.MalformedURLException
import kotlin.jvm.Throws

class DownloadHelper(val context: Context) {
    fun getRootpath(): String = context.filesDir.path
    /**
     * Built once when the helper is created; isDownloaded checks only that this path exists, not
     * what it contains.
     */
    val assetFolderPath = getRootpath() + File.separator + "app-asset"

    fun isDownloaded(): Boolean {
        return File(assetFolderPath).exists()
    }

    @Throws(IllegalAccessException::class, MalformedURLException::class)
    fun dowloadResource(urlDownload: String, downloadListener: OnDownloadListener) {
        // Sets the download directory to the cache directory, which is not the same as
        // assetFolderPath.
        Downloader.Builder(context, urlDownload)
            .downloadListener(downloadListener)
            .downloadDirectory(context.cacheDir.path)
            .build().download()
    }
}
