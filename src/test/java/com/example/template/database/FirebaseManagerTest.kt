/*
 * Loads template categories through FirebaseManager.loadDataCategory from the shared TestServer.
 * It checks the parsed tree of categories, templates and layers. It also checks which cached
 * folders under filesDir/template, and their preview files, survive against what DBTemplateManager
 * has stored. Each test seeds the repository and folders first, calls load, then inspects the
 * files. load spins the main looper until the callback delivers a result or 15 seconds pass.
 */
package com.example.template.database

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.template.database.local.TemplateDatabase
import com.example.template.database.local.repository.DBTemplateManager
import com.example.template.model.Category
import com.example.template.model.ParentTemplate
import java.io.File
import kotlinx.coroutines.runBlocking
import localserver.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val repository = DBTemplateManager(TemplateDatabase.getInstance(app))

    init {
        // Read only for the side effect of first access; the value is discarded.
        TestServer.server
    }

    @Test
    fun categoriesComeFromTheDatabaseTreeWithTheirTemplatesAndLayers() {
        val categories = load()

        assertEquals(setOf("Sale", "Sale Stories", "Profile", "Draft"), categories.map { it.title }.toSet())
        val sale = categories.first { it.title == "Sale" }
        assertEquals(2, sale.priority)
        assertEquals(setOf("sale-01", "sale-02", "sale-03"), sale.lstChild.map { it.resource }.toSet())
        val poster = sale.lstChild.first { it.resource == "sale-01" }
        assertEquals(0.75f, poster.ratioWH)
        // Layers keep the order of the tree: background first, sticker last.
        assertEquals(listOf("background", "image", "square", "text", "sticker"), poster.lstTempChild.map { it.type })
        val background = poster.lstTempChild[0]
        assertTrue(background.isLock)
        assertEquals("background.png", background.source)
        val text = poster.lstTempChild[3]
        assertEquals("Summer Sale", text.title)
        assertEquals("jost_medium.ttf", text.font)
        // The text layer carries its own ratio of 4, apart from the poster's 0.75.
        assertEquals(4f, text.ratioWH)

        // As TemplateViewModel stores it: the category table keeps the templates.
        runBlocking { repository.insertCategory(categories) }
        // The category's templates and their layers come back from the database, nested as stored.
        val stored = repository.getCategory("Sale")!!.lstChild.first { it.resource == "sale-01" }
        assertEquals("Summer Sale", stored.lstTempChild[3].title)
    }

    @Test
    fun aDownloadedTemplateIsDroppedWhenTheServerHasANewerVersionOrItsCategoryIsNotStored() {
        val stored = load()
        // Version 0 makes the stored sale-02 older than the server's copy.
        stored.first { it.title == "Sale" }.lstChild.first { it.resource == "sale-02" }.version = 0
        // Sale Stories is left out, so story-01 belongs to a category that is not stored.
        runBlocking { repository.insertCategory(stored.filter { it.title != "Sale Stories" }) }
        val same = downloaded("sale-01")
        val older = downloaded("sale-02")
        val unknownCategory = downloaded("story-01")
        // Not downloaded: the stored category need not hold it.
        File(app.filesDir, "template/profile-02").mkdirs()
        // Profile is stored with no templates; profile-02 has no background.png, so it never
        // counted as downloaded.
        runBlocking { repository.insertCategory(listOf(Category("Profile", 1))) }

        load()

        // sale-01 matches its stored category and version, so its files and preview stay; sale-02
        // and story-01 lose theirs.
        assertTrue(File(same, "background.png").exists())
        assertFalse(File(older, "background.png").exists())
        assertFalse(preview("sale-02").exists())
        assertFalse(File(unknownCategory, "background.png").exists())
        assertTrue(preview("sale-01").exists())
        assertFalse(FirebaseManager.resourceDownloaded(app, ParentTemplate(resource = "profile-02")))
    }

    @Test
    fun aDownloadedTemplateMissingFromItsStoredCategoryIsDropped() {
        // Sale is stored with an empty template list, so sale-01 is missing from it.
        runBlocking { repository.insertCategory(listOf(Category("Sale", 2))) }
        val moved = downloaded("sale-01")

        load()

        assertFalse(File(moved, "background.png").exists())
    }

    private fun downloaded(resource: String): File {
        // A downloaded template is faked as a folder holding background.png plus a preview file.
        val dir = File(app.filesDir, "template/$resource").apply { mkdirs() }
        File(dir, "background.png").writeText("png")
        // The preview's parent folders are created before writing, since the path comes from
        // pathTemplatePreview.
        preview(resource).apply { parentFile!!.mkdirs() }.writeText("png")
        return dir
    }

    private fun preview(resource: String) = FirebaseManager.pathTemplatePreview(app, ParentTemplate(resource = resource))

    private fun load(): MutableList<Category> {
        var result: MutableList<Category>? = null
        // The callback runs on the main looper, which Robolectric runs only when told to; result
        // stays null until then.
        FirebaseManager.loadDataCategory(app, repository) { result = it }
        val end = System.currentTimeMillis() + 15_000
        while (result == null) {
            // check throws IllegalStateException with "timed out" once 15000 ms have passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass runs what was posted to the main looper, then sleeps 20 ms so the loader's
            // threads can proceed.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }
}
