/*
 * Sets up the template screens for Robolectric tests. unzipAsset copies a bundled zip asset out to
 * a folder, and openSalePoster uses it to put the template's files in place before it opens
 * TemplateActivity on the Sale category's first template. openSalePoster starts Koin and leaves it
 * running, so a caller must call stopKoin afterwards, because Koin refuses a second start.
 */
package com.example.template.screen

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import com.example.baseproject.utils.PreferencesUtils
import com.example.editphoto.api.RetrofitBuilder
import com.example.editphoto.datasource.database.AppDatabase
import com.example.editphoto.datasource.database.repository.BackgroundManager
import com.example.editphoto.viewmodel.ResourceViewModel
import com.example.template.model.Category
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import device.MediaStoreProvider
import java.io.File
import java.time.Duration
import java.util.zip.ZipInputStream
import localserver.TestServer
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Entries are read in archive order until nextEntry returns null. Directory entries are skipped,
 * because each file creates its own parent folders.
 */
fun unzipAsset(app: Application, asset: String, to: File) = ZipInputStream(app.assets.open(asset)).use { zip ->
    generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach {
        File(to, it.name).apply { parentFile!!.mkdirs() }.outputStream().use { out -> zip.copyTo(out) }
    }
}

/**
 * The template editor on a downloaded template, the bundled "Sale poster" with its layers' files
 * in place, started as the app's start and the gallery leave things; [more] adds to Koin.
 */
fun openSalePoster(app: Application, more: Module.() -> Unit = {}): TemplateActivity {
    // Only the access matters here: it initialises the test server before anything loads.
    TestServer.server
    PreferencesUtils.init(app)
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    startKoin {
        modules(module {
            single { ResourceViewModel(app, BackgroundManager(AppDatabase.getInstance(app)), RetrofitBuilder.gitlabApiService) }
            more()
        })
    }
    unzipAsset(app, "config/template.zip", app.filesDir)
    // The anonymous TypeToken subclass carries the generic map type that Gson needs.
    val categories: Map<String, Category> = Gson().fromJson(
        app.assets.open("config/template_config.json").reader().readText(),
        object : TypeToken<Map<String, Category>>() {}.type
    )
    // Robolectric records the start instead of running it, so the editor is then built from the
    // caller's recorded intent.
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    TemplateActivity.start(caller, categories.getValue("Sale").lstChild[0])
    return Robolectric.buildActivity(TemplateActivity::class.java, shadowOf(caller).nextStartedActivity)
        .setup().visible().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
}
