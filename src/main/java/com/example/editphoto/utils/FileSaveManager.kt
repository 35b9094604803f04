/*
 * Saves bitmaps as PNG images under Pictures/<subFolder> and lists images found in such a folder.
 * saveImageBitmap picks its route by SDK level. Below Android Q it writes a file directly into the
 * folder prepared by getFolderParent and asks the media scanner to index it. On Q and above it
 * inserts a pending MediaStore row, streams the PNG into it, then clears the pending flag.
 * getImagesGallery reads back from MediaStore by matching file paths, and saveFileAndroidQ
 * prepares a MediaStore Files entry under Documents.
 */
package com.example.editphoto.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.example.baseproject.utils.FileUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object FileSaveManager {
    /**
     * An empty fileName becomes IMG_ plus the current epoch milliseconds plus .png. Returns a file
     * Uri below Q, or a content Uri on Q and above, or null when the MediaStore insert fails. An
     * IOException from opening or writing the stream reaches the caller.
     */
    @Throws(IOException::class)
    fun saveImageBitmap(context: Context, subFolder: String, bitmap: Bitmap?, fileName: String =""): Uri? {

        val name = fileName.ifEmpty {
            "IMG_" + System.currentTimeMillis() + ".png"
        }
        var fos: OutputStream? = null
        val imageUri: Uri?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            // If getFolderParent could not create the folder it returns an empty string, and the
            // path becomes the separator followed by the name.
            val filePath = File(getFolderParent(subFolder) + File.separator + name)
            fos = FileOutputStream(filePath)
            // A null bitmap writes nothing and leaves an empty file; the quality of 100 has no
            // effect because PNG is lossless.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            //save scan media
            MediaStore.Images.Media.insertImage(context.contentResolver,filePath.absolutePath , filePath.name, filePath.name)
            imageUri = Uri.fromFile(filePath)
            // The scan broadcast lets gallery apps pick up the new file on these older versions.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri))
        }else{
            val resolver = context.contentResolver
            // IS_PENDING set to 1 keeps other apps from seeing the item while its bytes are still
            // being written.
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + subFolder)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            // If the insert returns null, no stream is opened, nothing is written, and the method
            // returns null.
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { resolver.openOutputStream(it) }
            // use closes the stream even when compress throws.
            fos?.use {
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // The values are cleared so that the update below changes only IS_PENDING, which
            // publishes the finished image.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            if (imageUri != null) resolver.update(imageUri, contentValues, null, null)

        }
        return imageUri
    }
    /**
     * Returns the absolute path of Pictures/<folderName> on external storage, creating missing
     * directories, or an empty string when mkdirs fails; only the pre-Q branch calls it.
     */
    private fun getFolderParent(folderName: String): String {
        val file = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_PICTURES, folderName)
        var success = true
        if (!file.exists()) {
            success = file.mkdirs()
        }
        return if (success) file.absolutePath else ""
    }

    /**
     * Matches the DATA path with LIKE, so images in nested subfolders of Pictures/<folderName>, on
     * any volume, match too, and a % or _ in folderName acts as a wildcard. Results come newest
     * first by DATE_ADDED. Any exception is printed and the files collected so far are returned,
     * and the returned File objects are not checked for existence.
     */
    fun getImagesGallery(context: Context, folderName: String): List<File> {

        val where = MediaStore.Images.Media.DATA + " like ?"
        val whereArgs = arrayOf("%/Pictures/$folderName/%")

        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE)
        val files = mutableListOf<File>()

        try {
            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                where ,
                whereArgs,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // Images.Media.DATA and Files.FileColumns.DATA name the same column, which
                        // is in the projection, so the index is found.
                        val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                        val image = File(path)
                        files.add(image)
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return files
    }

    /**
     * Builds the values for a MediaStore Files entry under Documents, or under
     * Documents/<subFolder> when subFolder is non-empty, then inserts the row; a failed insert
     * returns null.
     */
    @Throws(IOException::class)
    private fun saveFileAndroidQ(context: Context, file: File, subFolder: String?): Uri? {
        val fis = FileInputStream(file)
        var finalPath = Environment.DIRECTORY_DOCUMENTS
        // TextUtils.isEmpty treats null like empty, so a null subFolder keeps the plain Documents
        // path.
        if (!TextUtils.isEmpty(subFolder)) {
            finalPath += File.separator + subFolder
        }
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "file/" + FileUtil.getFileExt(file.path))
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, finalPath)
        values.put(MediaStore.MediaColumns.TITLE, "")
        // DATE_ADDED is stored in seconds while DATE_TAKEN is in milliseconds, which is why only
        // the first is divided by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        val resolver: ContentResolver = context.contentResolver
        var stream: OutputStream? = null
        var uri: Uri? = null
        try {
            // The external Files collection accepts entries that are not limited to media types.
            val contentUri: Uri = MediaStore.Files.getContentUri("external")
            uri = resolver.insert(contentUri, values)
            if (uri == null) {
                return null
            } else {
                try {
                    // builds the copy step; it is never invoked here
                    val writeFile = {
                        try {
                            val descriptor = context.contentResolver.openFileDescriptor(uri!!, "w")!!
                            val fos = FileOutputStream(descriptor.fileDescriptor)
                            val buf = ByteArray(4096)
                            var len: Int
                            while (fis.read(buf).also { len = it } > 0) {
                                fos.write(buf, 0, len)
                            }
                            fos.close()
                            fis.close()
                            descriptor.close()
                        }catch (e:Exception){
                            e.printStackTrace()
                        }

                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        context.contentResolver.update(uri!!, values, null, null)
                        stream = resolver.openOutputStream(uri!!)
                        if (stream == null) throw IOException("Failed to get output stream.")
                    }
                } catch (e: IOException) {
                    resolver.delete(uri!!, null, null)
                    throw e
                }
            }
        } finally {
            // The finally block closes stream whenever it was set, including after the early null
            // return.
            stream?.close()
        }
        return uri
    }
}
