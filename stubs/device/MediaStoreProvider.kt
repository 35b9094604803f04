package device

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.MediaColumns
import android.provider.MediaStore.Images.ImageColumns
import java.io.File
import java.io.FileNotFoundException
import java.net.URLConnection

/**
 * Stands in for the device's media provider (MediaStore, authority "media"), which Robolectric
 * does not have. The gallery is the external storage folder: every file under it is a row, looked
 * up again on each query, so photos copied there show up and deleted files drop out. It answers
 * what the app asks: queries on .../images/media and .../file (with the code's own selection and
 * order, run by SQLite; .../images/thumbnails answers as a device with no stored thumbnail does,
 * with no rows and the asked columns, so readers such as Glide fall back to the image itself),
 * insert (which creates the file under RELATIVE_PATH and returns the Uri that openOutputStream
 * writes to), update, delete (file and row) and openFile.
 * Not in the manifest: tests and the start register it with
 * `Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")`.
 */
class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    private val root: File get() = Environment.getExternalStorageDirectory()

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, " +
                "_display_name TEXT, title TEXT, mime_type TEXT, relative_path TEXT, " +
                "bucket_id INTEGER, bucket_display_name TEXT, _size INTEGER, date_added INTEGER, " +
                "date_modified INTEGER, datetaken INTEGER, is_pending INTEGER DEFAULT 0)"
        )
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        if (uri.pathSegments.getOrNull(2) == "thumbnails") return MatrixCursor(projection ?: arrayOf(MediaColumns._ID))
        scan()
        // As on the device, entries still being written stay hidden.
        val (where, args) = where(uri, selection, selectionArgs, "is_pending = 0")
        return db.query("files", projection, where, args, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        val name = row.getAsString(MediaColumns.DISPLAY_NAME) ?: "IMG_${System.currentTimeMillis()}"
        val dir = File(root, row.getAsString(MediaColumns.RELATIVE_PATH) ?: "Pictures")
        // The device keeps a file of the same name and numbers the new one.
        var file = File(dir, name)
        var n = 1
        while (file.exists()) file = File(dir, "${file.nameWithoutExtension.substringBefore(" (")} (${n++}).${file.extension}")
        dir.mkdirs()
        file.createNewFile()
        val id = db.insert("files", null, describe(file, row))
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = where(uri, selection, selectionArgs)
        return db.update("files", values, where, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = where(uri, selection, selectionArgs)
        db.query("files", arrayOf(MediaColumns.DATA), where, args, null, null, null).use {
            while (it.moveToNext()) File(it.getString(0)).delete()
        }
        return db.delete("files", where, args)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        uri.lastPathSegment?.toLongOrNull() ?: throw FileNotFoundException(uri.toString())
        val path = column(uri, MediaColumns.DATA) ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? =
        if (uri.lastPathSegment?.toLongOrNull() == null) null else column(uri, MediaColumns.MIME_TYPE)

    private fun column(uri: Uri, name: String): String? {
        val (where, args) = where(uri, null, null)
        return db.query("files", arrayOf(name), where, args, null, null, null).use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }

    /** The Uri narrows to images (".../images/...") and to one row (a trailing id). */
    private fun where(
        uri: Uri, selection: String?, selectionArgs: Array<String>?, vararg more: String
    ): Pair<String?, Array<String>> {
        val clauses = mutableListOf(*more)
        val args = mutableListOf<String>()
        if (uri.pathSegments.getOrNull(1) == "images") clauses += "mime_type LIKE 'image/%'"
        uri.lastPathSegment?.toLongOrNull()?.let {
            clauses += "_id = ?"
            args += it.toString()
        }
        selection?.let {
            clauses += "($it)"
            args += selectionArgs.orEmpty()
        }
        return clauses.joinToString(" AND ").ifEmpty { null } to args.toTypedArray()
    }

    /** Brings the rows in line with the folder: new files get a row, rows of gone files go. */
    private fun scan() {
        val known = mutableMapOf<String, Long>()
        db.query("files", arrayOf(MediaColumns._ID, MediaColumns.DATA), null, null, null, null, null).use {
            while (it.moveToNext()) known[it.getString(1)] = it.getLong(0)
        }
        root.walkTopDown().filter { it.isFile }.forEach { file ->
            val id = known.remove(file.absolutePath)
            if (id == null) {
                db.insert("files", null, describe(file, ContentValues()))
            } else {
                val sizes = ContentValues()
                sizes.put(MediaColumns.SIZE, file.length())
                sizes.put(MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
                db.update("files", sizes, "_id = ?", arrayOf(id.toString()))
            }
        }
        known.values.forEach { db.delete("files", "_id = ?", arrayOf(it.toString())) }
    }

    /** The columns the device derives from the file itself; a given MIME type and date stay. */
    private fun describe(file: File, row: ContentValues): ContentValues {
        val dir = file.parentFile!!
        row.put(MediaColumns.DATA, file.absolutePath)
        row.put(MediaColumns.DISPLAY_NAME, file.name)
        row.put(MediaColumns.RELATIVE_PATH, dir.relativeTo(root).path + "/")
        row.put(ImageColumns.BUCKET_DISPLAY_NAME, dir.name)
        // The device's bucket id is the hash of the folder's lower-cased path.
        row.put(ImageColumns.BUCKET_ID, dir.absolutePath.lowercase().hashCode())
        row.put(MediaColumns.SIZE, file.length())
        row.put(MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
        if (!row.containsKey(MediaColumns.MIME_TYPE)) {
            row.put(MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
        }
        if (!row.containsKey(MediaColumns.DATE_ADDED)) row.put(MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        return row
    }
}
