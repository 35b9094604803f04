/*
 * Builds and checks per-name subfolders under a background directory in the app's files dir, and
 * starts downloads into the cache dir. getFolderChild builds each path through parentFolder, which
 * creates the parent directory on every call if it is absent. isDownloaded and forceUpdate both
 * test that child folder.
 */
package com.ai.avatar.magic.utils.downloader

import android.content.Context
import com.example.editphoto.utils.downloader.Downloader
import com.example.editphoto.utils.downloader.core.OnDownloadListener
import java.io.File
import java.net.MalformedURLException
import java.text.ParseException
import java.text.SimpleDateFormat

class DownloadHelper(val context: Context) {
     val rootpath: String = context.filesDir.path
     val parentFolderPath = rootpath + File.separator + "background"
    // Returns the background folder path, creating the folder if needed
    var parentFolder: () -> String = {
        val bgDir = File(parentFolderPath)
        if (!bgDir.exists()) {
            bgDir.mkdir()
        }
        bgDir.path
    }


    fun isDownloaded(childName : String) : Boolean{
        val child = File(getFolderChild(childName))
        return child.exists()
    }
    fun getFolderChild(childName : String) : String{
        return parentFolder() + File.separator + childName
    }
    /**
     * Returns true when the child folder is missing or was last modified before lastTime, which is
     * parsed as dd/MM/yyyy HH:mm in the default time zone. An unparseable string is logged and
     * gives false.
     */
    fun forceUpdate(lastTime: String, childName : String) : Boolean {
        val formatDate = SimpleDateFormat("dd/MM/yyyy HH:mm")
        try {
            val lastUpdate = formatDate.parse(lastTime)
            val child = File(getFolderChild(childName))
            if (!child.exists()) {
                return true
            } else {
                if (child.lastModified() < lastUpdate.time) return true
            }
        } catch (pa: ParseException) {
            pa.printStackTrace()
        }
        return false
    }
    @Throws(IllegalAccessException::class, MalformedURLException::class)
    fun dowloadResource(urlDownload : String, downloadListener : OnDownloadListener){
        // Saves into the cache dir, not the background folder, and reports progress through the
        // given listener.
        Downloader.Builder(context , urlDownload)
            .downloadListener(downloadListener)
            .downloadDirectory(context.cacheDir.path)
            .build()
            .download()
    }
}
