/*
 * Runs ResourceViewModel against the shared TestServer and the real AppDatabase. loadResource
 * fetches background.zip, unpacks it under filesDir/app-asset and records a version per pack in
 * styleDao. loadResourceEditor unpacks the filters, overlay and sticker packs the same way. The
 * server's counters keep growing across tests, so each test reads a count before acting and
 * compares the increase. The last entry of a zip marks unpacking as finished. publish rewrites the
 * remote config default to announce a newer version of a pack.
 */
package com.example.editphoto.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.api.RetrofitBuilder
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.datasource.database.AppDatabase
import com.example.editphoto.datasource.database.repository.BackgroundManager
import com.example.editphoto.screen.await
import com.google.android.gms.ads.ez.remote.AppConfigs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.example.editphoto.api.GitlabApiService
import java.io.File
import java.nio.file.Files
import localserver.LocalFileServer
import localserver.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same server object serves every test in the class.
     */
    private val server = TestServer.server
    private lateinit var database: AppDatabase
    private lateinit var viewModel: ResourceViewModel

    // The last entry of background.zip: once it is there, the pack is unpacked.
    private val lastBackground get() = File(app.filesDir, "app-asset/background/Studio/thumb/02.png")

    @Before
    fun setUp() {
        // The start loads the remote config defaults: the published pack list and the API keys.
        AppConfigs.init(app)
        database = AppDatabase.getInstance(app)
        // As di.appModule builds it.
        viewModel = ResourceViewModel(app, BackgroundManager(database), RetrofitBuilder.gitlabApiService)
    }

    @Test
    fun loadResourceFetchesBackgroundsUnpacksThemAndRecordsVersions() {
        // The baseline count before this test's download.
        val served = server.servedCount("app-asset/background.zip")
        viewModel.loadResource()
        await { lastBackground.exists() }
        assertEquals(served + 1, server.servedCount("app-asset/background.zip"))
        assertTrue(File(app.filesDir, "app-asset/background/Nature/front-ground/01.png").exists())
        val published = listOf(
            "background", "filters", "overlay", "sticker",
            "template-sticker", "template-object", "template-background"
        )
        // All seven names reach version 1, including packs that this call did not download.
        await { published.all { database.styleDao().getStyle(it)?.version == 1 } }
    }

    @Test
    fun aPackIsFetchedAgainOnlyForANewerVersion() {
        viewModel.loadResource()
        await { lastBackground.exists() }
        await { database.styleDao().getStyle("filters") != null }
        val served = server.servedCount("app-asset/background.zip")

        // Versions are unchanged, so this second call must not download again.
        viewModel.loadResource()
        // Nothing signals that no request will come, so the test waits 300 ms for a stray one
        // before counting.
        Thread.sleep(300)
        assertEquals(served, server.servedCount("app-asset/background.zip"))

        // Only background is raised to 2, so only its zip is due again.
        publish("""{"resource":[{"name":"background","version":2}]}""")
        viewModel.loadResource()
        // Both conditions are needed: the count goes up by exactly one and the last file is back.
        await { server.servedCount("app-asset/background.zip") == served + 1 && lastBackground.exists() }
        await { database.styleDao().getStyle("background")?.version == 2 }
    }

    @Test
    fun editorPacksAreUnpackedAsTheEditorReadsThem() {
        val served = server.servedCount("app-asset/filters.zip")
        // As the app runs: the splash's loadResource first, which takes the API keys.
        viewModel.loadResource()
        viewModel.loadResourceEditor()
        // The last entry of each pack.
        await {
            listOf("filters/Warm/sunset.png", "overlay/Light/light-b.png", "sticker/Stars/image/03.png")
                .all { File(app.filesDir, "app-asset/$it").exists() }
        }
        // One fetch of filters.zip for the editor's load.
        assertEquals(served + 1, server.servedCount("app-asset/filters.zip"))
        val amber = File(app.filesDir, "app-asset/filters/Warm/amber.png").absolutePath
        val warm = DataSourceDownload.getDataFilter(app).first { it.groupName == "Warm" }
        // The filter config is "@adjust lut " followed by the absolute path of the unpacked LUT
        // file.
        assertTrue(warm.beans.any { it.resName == "amber" && it.config == "@adjust lut $amber" })
        assertEquals(2, DataSourceDownload.getDataOverlay(app).size)
        val stars = DataSourceDownload.getDataSticker(app).first { it.groupName == "Stars" }
        // The three bean entries match the three images under sticker/Stars/image, whose last is
        // 03.png.
        assertEquals(3, stars.beans.size)
        // iconSelected is a path that must exist on disk.
        assertTrue(File(stars.iconSelected!!).exists())
    }

    @Test
    fun withTheServerDownTheBundledPackIsUsed() {
        TestServer.down {
            viewModel.loadResource()
            await { lastBackground.exists() }
        }
        // No download can succeed inside down, so this file was unpacked from the app's own copy
        // of the pack.
        assertTrue(File(app.filesDir, "app-asset/background/Nature/thumb/01.png").exists())
    }

    /** A download that is no zip is fetched once; the bundled pack is unpacked instead. */
    @Test
    fun aCorruptDownloadFallsBackToTheBundledPack() {
        // A data directory with the stub's project properties and a background.zip that is plain
        // text.
        val data = Files.createTempDirectory("corrupt").toFile()
        File("stubs/server-data/project.properties").copyTo(File(data, "project.properties"))
        File(data, "repository/app-asset").mkdirs()
        File(data, "repository/app-asset/background.zip").writeText("not a zip")
        val corrupt = LocalFileServer.fromDataDir(data).apply { start(0) }
        try {
            val api = Retrofit.Builder().baseUrl(corrupt.gitlabUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(GitlabApiService::class.java)
            // The view model is built over this server's API rather than RetrofitBuilder's, so
            // only the corrupt zip is offered.
            ResourceViewModel(app, BackgroundManager(database), api).loadResource()
            await { lastBackground.exists() }
            // Served exactly once: no second download after the unpack fails.
            assertEquals(1, corrupt.servedCount("app-asset/background.zip"))
        } finally {
            corrupt.stop()
        }
    }

    private fun publish(resourceList: String) {
        // Sets the "resource" remote config default, which the next loadResource reads as the
        // published pack list.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("resource" to resourceList))
    }
}
