package com.example.baseproject.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Size
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Writes the bitmap as a PNG (keeping transparency) to a new file in the cache folder and returns
 * its file:// Uri.
 */
fun Bitmap.bitmapToUriCache(context: Context): Uri {
    val file = File.createTempFile("IMG_", ".png", context.cacheDir)
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/**
 * Fills a width x height bitmap with this one: scaled to cover it, keeping the aspect ratio, and
 * cut to the centre. Null when the size is not positive (e.g. a view not laid out yet).
 */
fun Bitmap.cropBitmap(width: Int, height: Int): Bitmap? {
    if (width <= 0 || height <= 0) return null
    val scale = max(width.toFloat() / this.width, height.toFloat() / this.height)
    val drawWidth = this.width * scale
    val drawHeight = this.height * scale
    val left = (width - drawWidth) / 2f
    val top = (height - drawHeight) / 2f
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(result).drawBitmap(
        this, null, RectF(left, top, left + drawWidth, top + drawHeight),
        Paint(Paint.FILTER_BITMAP_FLAG)
    )
    return result
}

/**
 * The largest size with this bitmap's aspect ratio that fits inside the parent.
 */
fun Bitmap.getSizeFitParent(parentWidth: Int, parentHeight: Int): Size {
    val scale = min(parentWidth.toFloat() / width, parentHeight.toFloat() / height)
    return Size((width * scale).roundToInt(), (height * scale).roundToInt())
}

/**
 * Draws the bitmap stretched onto a new mutable ARGB_8888 bitmap of width x height.
 */
fun resizeBitmapByCanvas(bitmap: Bitmap, width: Float, height: Float): Bitmap {
    val result = Bitmap.createBitmap(width.roundToInt(), height.roundToInt(), Bitmap.Config.ARGB_8888)
    Canvas(result).drawBitmap(bitmap, null, RectF(0f, 0f, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
    return result
}

fun resizeBitmapByCanvas(bitmap: Bitmap, width: Int, height: Int): Bitmap =
    resizeBitmapByCanvas(bitmap, width.toFloat(), height.toFloat())

/**
 * Extension form of resizeBitmapByCanvas.
 */
@JvmName("resizeByCanvas")
fun Bitmap.resizeBitmapByCanvas(width: Float, height: Float): Bitmap = resizeBitmapByCanvas(this, width, height)

@JvmName("resizeByCanvas")
fun Bitmap.resizeBitmapByCanvas(width: Int, height: Int): Bitmap =
    resizeBitmapByCanvas(this, width.toFloat(), height.toFloat())

/**
 * Turns the bitmap upright by an EXIF orientation (ExifInterface.ORIENTATION_*): rotations and
 * mirrors. Normal or unknown orientations give the bitmap itself.
 */
fun Bitmap.rotate(orientation: Int): Bitmap {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        else -> return this
    }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

@JvmName("rotateBitmap")
fun rotate(bitmap: Bitmap, orientation: Int): Bitmap = bitmap.rotate(orientation)

/**
 * Turns the bitmap upright by the EXIF orientation of the image at uri (ExifInterface reads a
 * stream only from API 24). When the EXIF data cannot be read, the bitmap comes back unchanged.
 */
@RequiresApi(Build.VERSION_CODES.N)
fun Bitmap.rotate(context: Context, uri: Uri): Bitmap? {
    return try {
        context.contentResolver.openInputStream(uri)?.use {
            rotate(
                ExifInterface(it).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )
            )
        } ?: this
    } catch (e: Exception) {
        this
    }
}

/**
 * Scales the bitmap down, keeping its aspect ratio, to fit inside maxWidth x maxHeight. A bitmap
 * that already fits comes back as is (never scaled up).
 */
fun Bitmap.scaleBitmap(maxWidth: Float, maxHeight: Float): Bitmap? {
    val scale = min(maxWidth / width, maxHeight / height)
    if (scale >= 1f) return this
    return Bitmap.createScaledBitmap(
        this, max(1, (width * scale).roundToInt()), max(1, (height * scale).roundToInt()), true
    )
}
