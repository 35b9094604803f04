package com.example.editphoto.photopicker

import android.net.Uri
import java.io.File

/** A folder of the gallery (MediaStore bucket) with its photos, newest first. */
data class PhotoDirectory(
    val id: Long,
    val name: String,
    val photos: MutableList<Photo> = mutableListOf()
)

/** A photo of the gallery, by its MediaStore id and file path. */
data class Photo(val id: Long, val path: String) {
    // Callers take the picked photo as a file Uri: the editor opens it by its path.
    val uri: Uri get() = Uri.fromFile(File(path))
}
