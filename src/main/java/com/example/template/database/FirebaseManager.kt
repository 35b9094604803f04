/*
 * Reads the template catalogue from Firebase Realtime Database and maps it into Category,
 * ParentTemplate and Template objects. It also defines where downloaded template data, previews
 * and fonts live under filesDir. loadDataCategory walks the category, parent and data nodes of one
 * snapshot. For each parent it checks the stored category from DBTemplateRepository through
 * checkVersion and clears that parent's cached files when they are outdated. setTypefaceResource
 * loads a downloaded font and falls back to a bundled asset.
 */
package com.example.template.database

import android.content.Context
import android.graphics.Typeface
import com.blankj.utilcode.util.CleanUtils
import com.example.template.database.local.repository.DBTemplateRepository
import com.example.template.model.Category
import com.example.template.model.ParentTemplate
import com.example.template.model.Template
import com.google.firebase.database.FirebaseDatabase
import java.io.File

object FirebaseManager {

    const val DB_RESOURCE = "resource"
    const val DB_CONFIG = "config/api-resource"
    const val DB_TEMPLATE = "template"
    /**
     * This is the child key under each parent template node that holds its Template entries.
     */
    const val DB_TEMPLATE_DATA = "data"

    /**
     * resourceDownloaded and the cleanup in loadDataCategory both depend on this folder layout,
     * filesDir/template/<resource>.
     */
    val pathTemplateSource: (context: Context, template: ParentTemplate) -> File = { context, template ->
        File(context.filesDir.path + "/template/${template.resource}")
    }

    /**
     * The preview is one file, filesDir/preview/<resource>/preview.png, so it is removed with
     * delete() and not by clearing a folder.
     */
    val pathTemplatePreview: (context: Context, template: ParentTemplate) -> File = { context, template ->
        File(context.filesDir.path + "/preview/${template.resource}", "preview.png")
    }

    val pathFont: (context: Context) -> String = { context ->
        context.filesDir.path + "/font"
    }


    // Reads all categories with their templates; outdated local resources are removed on the way
    fun loadDataCategory(context: Context, repository: DBTemplateRepository, result: (MutableList<Category>) -> Unit) {
        val db = FirebaseDatabase.getInstance().getReference(DB_TEMPLATE)
        val task = db.get()
        // result is invoked only from this success listener, after the whole snapshot has been
        // walked.
        task.addOnSuccessListener {
            var lstCategory = mutableListOf<Category>()
            it.children.forEach { category ->
                val cat = category.getValue(Category::class.java)
                if (cat != null){
                    category.child(DB_TEMPLATE).children.forEach { parent->
                        val parentTemplate = parent.getValue(ParentTemplate::class.java)
                        if(parentTemplate != null){
                            // Cached files are dropped only when already downloaded and either no
                            // category with this title is stored, it lacks this template, or the
                            // remote version is newer.
                            if(resourceDownloaded(context,parentTemplate) && checkVersion(parentTemplate, repository.getCategory(cat.title)) ) {
                                // Emptying the folder makes later resourceDownloaded calls for
                                // this template return false.
                                CleanUtils.cleanCustomDir(pathTemplateSource(context, parentTemplate).path)
                                pathTemplatePreview(context, parentTemplate).delete()
                            }
                            parent.child(DB_TEMPLATE_DATA).children.forEach { data->
                                val template = data.getValue(Template::class.java)
                                if(template != null){
                                    parentTemplate.lstTempChild.add(template)
                                }
                            }
                            // Templates are attached to the parent before the parent is added to
                            // its category, so the callback gets fully filled trees.
                            cat.lstChild.add(parentTemplate)
                        }
                    }
                    lstCategory.add(cat)
                }
            }
            result.invoke(lstCategory)
        }
    }

    // True when the given template is newer than the locally stored one
    internal fun checkVersion(pTemplate: ParentTemplate, category: Category?): Boolean {
        if(category != null){
            // A stored category without this template (moved or stale data) counts as outdated.
            val tempLocal = category.lstChild.firstOrNull { it.resource == pTemplate.resource } ?: return true
            // With local version 3 and remote version 4, 3 >= 4 is false, so the result is true
            // and the template is outdated. Equal versions return false.
            return !(tempLocal.version >= pTemplate.version)
        }
        // When no category is stored locally, every template in it counts as outdated.
        return true
    }

    fun resourceDownloaded(context: Context, pTemplate: ParentTemplate): Boolean {
        val file = pathTemplateSource(context, pTemplate)
        // listFiles returns null for a path that is not a folder or cannot be read. Comparing with
        // true turns that into false, just as an empty folder does.
        return file.exists() && file.listFiles()?.isNotEmpty() == true
    }

    fun setTypefaceResource(context: Context, fontName: String): Typeface {
        // Any exception, including a font file not yet downloaded, falls back to the font bundled
        // in assets.
        return try {
            Typeface.createFromFile(pathFont(context) + "/" + fontName)
        } catch (e: Exception) {
            Typeface.createFromAsset(context.assets, "font/jost_medium.ttf")
        }
    }
}
