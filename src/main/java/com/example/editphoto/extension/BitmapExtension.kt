package com.example.editphoto.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Decodes the image at a content:// or file:// uri; null when there is none or it is no image.
 */
fun Uri?.uriToBitmap(context: Context): Bitmap? {
    if (this == null) return null
    return try {
        context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}

@JvmName("uriToBitmapOf")
fun uriToBitmap(uri: Uri?, context: Context): Bitmap? = uri.uriToBitmap(context)

/**
 * Scales the bitmap down, keeping its aspect ratio, so that its longer side is at most quality
 * pixels. A bitmap that already fits comes back as is.
 */
fun Bitmap.createBitmapQuanlity(quality: Int): Bitmap {
    val longer = max(width, height)
    if (longer <= quality) return this
    val scale = quality.toFloat() / longer
    return Bitmap.createScaledBitmap(
        this, max(1, (width * scale).roundToInt()), max(1, (height * scale).roundToInt()), true
    )
}

@JvmName("createBitmapQuanlityOf")
fun createBitmapQuanlity(bitmap: Bitmap, quality: Int): Bitmap = bitmap.createBitmapQuanlity(quality)
