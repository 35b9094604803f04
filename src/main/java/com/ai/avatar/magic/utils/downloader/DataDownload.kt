/*
 * Builds foreground/background pairs from the files in one named subfolder of the background
 * directory. A missing folder or a failed listing gives an empty list. Otherwise the files are
 * sorted by name, split into two lists and paired by position.
 */
package com.ai.avatar.magic.utils.downloader

import android.content.Context
import com.ai.avatar.magic.model.BackgroundModel
import java.io.File
import kotlin.math.max

object DataDownload {
    fun getDataBackground(context: Context, childName: String): List<BackgroundModel> {
        val listData = mutableListOf<BackgroundModel>()

        val downloadHelper = DownloadHelper(context)
        val foderPath = downloadHelper.getFolderChild(childName)
        val fileChild = File(foderPath)
        if (fileChild.exists()) {
            val files = fileChild.listFiles()?.toMutableList()
            if (files != null) {
                files.sortBy { it.name }
                val fgList = mutableListOf<File>()
                val bgList = mutableListOf<File>()
                for (file in files.sortedBy { it.name }) {
                    when {
                        // A name containing both markers goes only to the background list, since
                        // this branch is tested first.
                        file.name.lowercase().contains("bgs") ->bgList.add(file)
                        file.name.lowercase().contains("fgs") ->fgList.add(file)
                    }
                }
                // Pair foreground and background files by index; a missing side becomes an empty path
                val maxLength = max(fgList.size, bgList.size)
                // With no matching files the range is 0..-1, which is empty. For example, three
                // fgs files and two bgs files give three models, and the third has an empty
                // background path.
                for(i in 0..(maxLength -1) ){
                    listData.add(BackgroundModel(fgList.getOrNull(i)?.path ?: "", bgList.getOrNull(i)?.path ?: ""))
                }
            }
        }
        return listData
    }
}
