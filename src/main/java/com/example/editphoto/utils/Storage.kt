package com.example.editphoto.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object Storage {
    /**
     * A readable place for the image at uri: the file path of a file:// uri or of a media entry,
     * else the entry's folder and name in shared storage (what MediaStore keeps from Android 10),
     * else the uri itself.
     */
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: uri.toString()
        try {
            // All columns: RELATIVE_PATH exists only from Android 10.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (data >= 0 && !cursor.isNull(data)) return cursor.getString(data)
                    val folder = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
                    val name = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    if (folder >= 0 && name >= 0 && !cursor.isNull(folder) && !cursor.isNull(name)) {
                        return File(cursor.getString(folder), cursor.getString(name)).path
                    }
                }
            }
        } catch (e: Exception) {
            // A provider that cannot answer leaves the uri as the only name there is.
        }
        return uri.toString()
    }
}
