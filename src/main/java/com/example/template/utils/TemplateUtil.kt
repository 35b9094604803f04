package com.example.template.utils

import android.content.Context
import android.graphics.Color
import android.util.Log
import java.io.File
import java.io.IOException
import kotlin.math.abs

object TemplateUtil {

    // The photo editor's check, the same for both.
    fun isInternetAvailable(context: Context): Boolean =
        com.example.editphoto.utils.Config.isInternetAvailable(context)

    /**
     * The largest width x height with width / height = ratioWH that fits in fullWidth x
     * fullHeight: 0.5 in 1000 x 1000 gives 500 x 1000.
     */
    fun fitScreenWithRatio(ratioWH: Float, fullWidth: Int, fullHeight: Int): Pair<Int, Int> {
        return if (fullWidth / ratioWH <= fullHeight) {
            Pair(fullWidth, (fullWidth / ratioWH).toInt())
        } else {
            Pair((fullHeight * ratioWH).toInt(), fullHeight)
        }
    }

    /**
     * Copies the asset at assetPath to the file outPath. A missing asset is logged and leaves
     * nothing at outPath, so the unzip that follows fails quietly.
     */
    fun copyAssets(context: Context, assetPath: String, outPath: String) {
        try {
            val out = File(outPath)
            out.parentFile?.mkdirs()
            context.assets.open(assetPath).use { input ->
                out.outputStream().use { input.copyTo(it) }
            }
        } catch (e: IOException) {
            Log.e("TemplateUtil", "copyAssets $assetPath", e)
        }
    }

    /**
     * The magic wand's match: each RGB channel within 50, alpha ignored. 0 (a pixel already made
     * transparent) never matches, which is what ends the flood fill.
     */
    fun compareColor(oldColor: Int, newColor: Int): Boolean {
        if (oldColor == 0 || newColor == 0) return false
        if (oldColor == newColor) return true
        val colorRange = 50
        return abs(Color.red(oldColor) - Color.red(newColor)) <= colorRange &&
            abs(Color.green(oldColor) - Color.green(newColor)) <= colorRange &&
            abs(Color.blue(oldColor) - Color.blue(newColor)) <= colorRange
    }
}
