/*
 * Maps downloaded assets onto folders under the app's private files directory and reads them back
 * as ResGroup lists. Each asset kind has a folder under app-asset, then one folder per style or
 * group, and the zip-name constants reuse the folder names. The *Dir helpers create their folder
 * on first use, so callers can write into the returned path at once. The getData* readers walk two
 * levels under DownloadHelper's root, building one ResGroup per group folder and one ResBean per
 * file, and return an empty list when the kind folder is missing.
 */
package com.example.editphoto.datasource

import android.content.Context
import com.example.editphoto.model.ResGroup
import com.example.editphoto.utils.downloader.DownloadHelper
import java.io.File
import org.apache.commons.io.FilenameUtils

object DataSourceDownload {
    const val DB_RESOURCE_CHILD = "resource"
    const val DB_RESOURCE_CONFIG = "config"
    const val DB_RESOURCE_CONFIG_API = "api-resource"
    const val DB_BACKGROUND_CHILD = "background"
    const val STYLE_CUSTOM = "Custom"

    const val GS_ASSET_IMAGE = "image"
    const val GS_ASSET_FILTER = "filters"
    const val GS_ASSET_OVERLAY = "overlay"
    const val GS_ASSET_STICKER = "sticker"
    const val GS_APP_ASSET = "app-asset"
    const val GS_TEMPLATE_BACKGROUND = "template-background"
    const val GS_TEMPLATE_OBJECT = "template-object"
    const val GS_TEMPLATE_STICKER = "template-sticker"

    /**
     * Archive names follow the folder names, e.g. GS_TEMPLATE_OBJECT_FILE is template-object.zip;
     * GS_BACKGROUND_FILE is written out directly.
     */
    const val GS_TEMPLATE_OBJECT_FILE = "$GS_TEMPLATE_OBJECT.zip"
    const val GS_TEMPLATE_STICKER_FILE = "$GS_TEMPLATE_STICKER.zip"


    const val GS_BACKGROUND_FILE = "background.zip"
    const val GS_TEMPLATE_BACKGROUND_FILE = "$GS_TEMPLATE_BACKGROUND.zip"
    const val GS_FILTER_FILE = "$GS_ASSET_FILTER.zip"
    const val GS_OVERLAY_FILE = "$GS_ASSET_OVERLAY.zip"
    const val GS_STICKER_FILE = "$GS_ASSET_STICKER.zip"

    const val GS_BACKGROUND_CHILD = "background"
    const val GS_FRONT_GROUND_CHILD = "front-ground"
    const val GS_THUMB_CHILD = "thumb"

    /**
     * A filesDir of /x/files gives /x/files/app-asset; the result of mkdirs is ignored, so the
     * path is returned even if the folder could not be made.
     */
    fun fileDir(context: Context): String {
        val path = context.filesDir.path + "/$GS_APP_ASSET"
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    fun fileCacheDir(context: Context): String {
        val path = context.cacheDir.path
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    /**
     * Only checks existence and creates nothing, unlike the *Dir helpers. An empty folder still
     * counts, so after filterDir(context, "A") has run, isDownloaded(context, "filters/A") returns
     * true.
     */
    fun isDownloaded(context: Context, folder: String): Boolean {
        val path = context.filesDir.path + File.separator + GS_APP_ASSET + File.separator + folder
        return File(path).exists()
    }

    /**
     * fileDir creates app-asset but not the style folder, so style Custom gives
     * .../app-asset/Custom, which may not exist yet.
     */
    fun resourceDir(context: Context, style: String): String {
        return "${fileDir(context)}/$style"
    }

    /**
     * Background assets nest three deep: style Custom gives app-asset/background/Custom/thumb,
     * beside the background and front-ground folders that backgroundDir and frontGroundDir create
     * under the same style.
     */
    fun thumbDir(context: Context, style: String): String {
        val path = context.filesDir.path + "/$GS_APP_ASSET/$GS_BACKGROUND_CHILD/$style/$GS_THUMB_CHILD"
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    fun backgroundDir(context: Context, style: String): String {
        val path =
            context.filesDir.path + "/$GS_APP_ASSET/$GS_BACKGROUND_CHILD/$style/$GS_BACKGROUND_CHILD"
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    fun frontGroundDir(context: Context, style: String): String {
        val path =
            context.filesDir.path + "/$GS_APP_ASSET/$GS_BACKGROUND_CHILD/$style/$GS_FRONT_GROUND_CHILD"
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    /**
     * Filters, overlays, stickers and template backgrounds sit one level under their kind folder,
     * e.g. filterDir(context, "Custom") gives app-asset/filters/Custom.
     */
    fun filterDir(context: Context, style: String): String {
        val path = context.filesDir.path + "/$GS_APP_ASSET/$GS_ASSET_FILTER/$style"
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    fun overlayDir(context: Context, style: String): String {
        val path = context.filesDir.path + "/$GS_APP_ASSET/$GS_ASSET_OVERLAY/$style"
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    fun stickerDir(context: Context, style: String): String {
        val path = context.filesDir.path + "/$GS_APP_ASSET/$GS_ASSET_STICKER/$style"
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    fun templateBackgroundDir(context: Context, style: String): String {
        val path = context.filesDir.path + "/$GS_APP_ASSET/$GS_TEMPLATE_BACKGROUND/$style"
        if (!File(path).exists()) File(path).mkdirs()
        return path
    }

    /**
     * The root comes from DownloadHelper, not fileDir, so files are found only where that root
     * matches where the *Dir helpers write. listFiles returns null for a non-directory, which the
     * ?. calls turn into no entries, and its order is unspecified, so groups and items are
     * unsorted.
     */
    fun getDataFilter(context: Context): List<ResGroup> {
        val listFilter = ArrayList<ResGroup>()
        val rootPath = DownloadHelper(context).getRootpath() + File.separator + GS_APP_ASSET
        val file = File("$rootPath/$GS_ASSET_FILTER")
        if (!file.exists()) return listFilter
        file.listFiles()?.forEach {
            val list = ArrayList<ResGroup.ResBean>()
            // Each file becomes a bean with its absolute path, its name without extension
            // (sepia.png gives sepia) and a third string made from the @adjust lut prefix and that
            // path.
            File(it.path).listFiles()?.forEach { file ->
                val item = ResGroup.ResBean(
                    file.absolutePath, FilenameUtils.getBaseName(file.name),
                    "@adjust lut ${file.absolutePath}"
                )
                list.add(item)
            }
            val resGroup = ResGroup(it.name, null, null, list)
            listFilter.add(resGroup)
        }
        return listFilter
    }

    fun getDataOverlay(context: Context): List<ResGroup> {
        val listOverlay = ArrayList<ResGroup>()
        val rootPath = DownloadHelper(context).getRootpath() + File.separator + GS_APP_ASSET
        val file = File("$rootPath/$GS_ASSET_OVERLAY")
        if (!file.exists()) return listOverlay
        file.listFiles()?.forEach {
            val listItem = ArrayList<ResGroup.ResBean>()
            File(it.path).listFiles()?.forEach { file ->
                val item = ResGroup.ResBean(
                    file.absolutePath,
                    FilenameUtils.getBaseName(file.name),
                    "#unpack @krblend sr ${file.absolutePath} 100"
                )
                listItem.add(item)
            }
            val resGroup = ResGroup(it.name, null, null, listItem)
            listOverlay.add(resGroup)
        }
        return listOverlay
    }

    /**
     * A sticker group folder holds ic_normal.png, ic_selected.png and an image subfolder. Only
     * files inside image become items, and a missing icon is passed as an empty string, not null.
     */
    fun getDataSticker(context: Context): List<ResGroup> {
        val listSticker = ArrayList<ResGroup>()
        val rootPath = DownloadHelper(context).getRootpath() + File.separator + GS_APP_ASSET
        val file = File("$rootPath/$GS_ASSET_STICKER")
        if (!file.exists()) return listSticker
        file.listFiles()?.forEach { file ->
            val fileIconNormal = File("${file.path}/ic_normal.png")
            val fileIconSelected = File("${file.path}/ic_selected.png")
            val listItem = ArrayList<ResGroup.ResBean>()
            File("${file.path}/image").listFiles()?.forEach { file ->
                val item = ResGroup.ResBean(
                    file.absolutePath, FilenameUtils.getBaseName(file.name)
                )
                listItem.add(item)
            }
            val resGroup = ResGroup(
                file.name,
                if (fileIconNormal.exists()) fileIconNormal.path else "",
                if (fileIconSelected.exists()) fileIconSelected.path else "",
                listItem
            )
            listSticker.add(resGroup)
        }

        return listSticker
    }

    /**
     * Unlike getDataSticker, this lists items from the group folder itself, so ic_normal.png,
     * ic_selected.png and any subfolders become items too.
     */
    fun getDataTemplateSticker(context: Context): List<ResGroup> {
        val listSticker = ArrayList<ResGroup>()
        val rootPath = DownloadHelper(context).getRootpath() + File.separator + GS_APP_ASSET
        val file = File("$rootPath/$GS_TEMPLATE_STICKER")
        if (!file.exists()) return listSticker
        file.listFiles()?.forEach { file ->
            val fileIconNormal = File("${file.path}/ic_normal.png")
            val fileIconSelected = File("${file.path}/ic_selected.png")
            val listItem = ArrayList<ResGroup.ResBean>()
            File(file.path).listFiles()?.forEach { file ->
                val item = ResGroup.ResBean(
                    file.absolutePath, FilenameUtils.getBaseName(file.name)
                )
                listItem.add(item)
            }
            val resGroup = ResGroup(
                file.name,
                if (fileIconNormal.exists()) fileIconNormal.path else "",
                if (fileIconSelected.exists()) fileIconSelected.path else "",
                listItem
            )
            listSticker.add(resGroup)
        }

        return listSticker
    }

    /**
     * Does the same walk for any kind folder under app-asset: resource GS_TEMPLATE_OBJECT reads
     * app-asset/template-object, and GS_TEMPLATE_STICKER gives the same result as
     * getDataTemplateSticker.
     */
    fun getDataTemplateResource(context: Context, resource: String): List<ResGroup> {
        val listSticker = ArrayList<ResGroup>()
        val rootPath = DownloadHelper(context).getRootpath() + File.separator + GS_APP_ASSET
        val file = File("$rootPath/$resource")
        if (!file.exists()) return listSticker
        file.listFiles()?.forEach { file ->
            val fileIconNormal = File("${file.path}/ic_normal.png")
            val fileIconSelected = File("${file.path}/ic_selected.png")
            val listItem = ArrayList<ResGroup.ResBean>()
            File(file.path).listFiles()?.forEach { file ->
                val item = ResGroup.ResBean(
                    file.absolutePath, FilenameUtils.getBaseName(file.name)
                )
                listItem.add(item)
            }
            // An empty group folder still adds a group, with an empty item list.
            val resGroup = ResGroup(
                file.name,
                if (fileIconNormal.exists()) fileIconNormal.path else "",
                if (fileIconSelected.exists()) fileIconSelected.path else "",
                listItem
            )
            listSticker.add(resGroup)
        }

        return listSticker
    }
}
