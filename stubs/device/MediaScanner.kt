package device

import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import kotlin.concurrent.thread
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the device's media scanner, which Robolectric leaves out: `scanFile` answers each
 * path with its gallery Uri from the `media` provider ([MediaStoreProvider]), or null when the
 * gallery has no such file, on a thread of its own as the system's scanner does. In force for
 * every Robolectric run through `shadows=` in `src/test/resources/robolectric.properties`.
 */
@Implements(MediaScannerConnection::class)
class MediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(
            context: Context, paths: Array<String>, mimeTypes: Array<String>?,
            callback: MediaScannerConnection.OnScanCompletedListener?
        ) {
            val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            thread {
                paths.forEach { path ->
                    val uri = context.contentResolver.query(
                        images, arrayOf(MediaStore.MediaColumns._ID), "_data = ?", arrayOf(path), null
                    )?.use { if (it.moveToFirst()) ContentUris.withAppendedId(images, it.getLong(0)) else null }
                    callback?.onScanCompleted(path, uri)
                }
            }
        }
    }
}
