package com.example.editphoto.utils.downloader.core

import java.io.File

/**
 * What a Downloader reports, on the main thread.
 */
interface OnDownloadListener {
    fun onCompleted(file: File)

    fun onFailure(reason: String?)
}
