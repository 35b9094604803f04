/*
 * A Builder gathers the listener and target folder, and build() parses the URL and rejects a
 * missing part before any network work. download() starts a new thread on each call, which opens
 * the connection, checks the status, streams the body into the file and disconnects. The outcome
 * is posted through a Handler on the main looper, so listener calls land on the UI thread. Only an
 * IOException is turned into onFailure.
 */
package com.example.editphoto.utils.downloader

import android.content.Context
import android.os.Handler
import com.example.editphoto.utils.downloader.core.OnDownloadListener
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.Throws

/**
 * Fetches one URL into a folder, off the main thread, and names the file after the URL's last
 * path segment.
 */
class Downloader private constructor(
    context: Context,
    private val url: URL,
    private val directory: File,
    private val listener: OnDownloadListener
) {
    private val mainHandler = Handler(context.mainLooper)

    fun download() {
        Thread {
            try {
                val connection = url.openConnection() as HttpURLConnection
                try {
                    // Any status outside 2xx fails before the folder or file is touched, e.g. a
                    // 404 reports "HTTP 404 for" followed by the URL.
                    if (connection.responseCode !in 200..299) {
                        throw IOException("HTTP ${connection.responseCode} for $url")
                    }
                    directory.mkdirs()
                    val file = File(directory, url.path.substringAfterLast('/').ifEmpty { "download" })
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                    mainHandler.post { listener.onCompleted(file) }
                } finally {
                    // In finally, so the connection is released whether the copy succeeds or
                    // throws.
                    connection.disconnect()
                }
            } catch (e: IOException) {
                mainHandler.post { listener.onFailure(e.message) }
            }
        }.start()
    }

    class Builder(private val context: Context, private val url: String) {
        private var listener: OnDownloadListener? = null
        private var directory: String? = null

        fun downloadListener(listener: OnDownloadListener) = apply { this.listener = listener }

        fun downloadDirectory(path: String) = apply { directory = path }

        /**
         * The listener and the folder are required.
         */
        @Throws(IllegalAccessException::class, MalformedURLException::class)
        fun build(): Downloader {
            // Both checks run before any thread exists, and URL(url) throws MalformedURLException
            // for an unparseable string.
            val listener = listener ?: throw IllegalAccessException("No download listener")
            val directory = directory ?: throw IllegalAccessException("No download directory")
            return Downloader(context, URL(url), File(directory), listener)
        }
    }
}
