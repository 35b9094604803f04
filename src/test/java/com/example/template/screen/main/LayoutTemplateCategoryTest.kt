/*
 * Tests LayoutTemplateCategory, the template gallery view, hosted in a bare activity against the
 * local TestServer. With the server up, it checks the rows and their templates in order, and the
 * previews and font fetched from the server. With no network, it checks the bundled fallback and
 * its extracted files. Tapping a template not yet on disk must fetch and unzip its zip exactly
 * once. open builds the host and attaches a fresh gallery, rows reads the category rows the
 * gallery adds, and adapter reaches each row's preview list. Loading runs in the background, so
 * every check polls through await.
 */
package com.example.template.screen.main

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.example.baseproject.activity.BaseActivity
import com.example.editphoto.screen.await
import com.example.template.R
import com.example.template.adapter.TemplatePreviewAdapter
import com.example.template.database.local.TemplateDatabase
import com.google.android.gms.ads.ez.remote.AppConfigs
import java.io.File
import java.time.Duration
import localserver.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutTemplateCategoryTest {
    class HostActivity : BaseActivity<ViewBinding>() {
        /**
         * lazy creates the FrameLayout only when the binding is asked for, after the activity has
         * its context.
         */
        private val root by lazy { FrameLayout(this) }
        override fun getViewBinding() = ViewBinding { root }
        override fun initView() {}
        override fun initListener() {}

        // AndroidViewModelFactory.getInstance keeps the first test's Application.
        override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
            ViewModelProvider.AndroidViewModelFactory(application)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Reading it brings the test server up before any gallery loads, and the download test uses it
     * to count served files.
     */
    private val server = TestServer.server

    @Before
    fun setUp() {
        // The API keys of the files server, as the start loads them.
        AppConfigs.init(app)
    }

    @Test
    fun categoriesAndTheirTemplatesFromTheServerInPriorityOrder() {
        val gallery = open()
        await { rows(gallery).size == 3 }
        assertEquals(listOf("Profile", "Sale", "Sale Stories"), rows(gallery).map { it.category!!.title })
        // profile-02 ahead of profile-01 shows that the order does not follow the names.
        assertEquals(
            listOf(listOf("profile-02", "profile-01"), listOf("sale-01", "sale-02"), listOf("story-01", "story-02")),
            rows(gallery).map { row -> adapter(row).list.map { it.resource } }
        )
        // Previews and fonts come from the server; the font's version is kept.
        await { File(app.filesDir, "preview/sale-02/preview.png").exists() }
        val dao = TemplateDatabase.getInstance(app).templateDao()
        await { dao.getResourceByName("font")?.version == 1 }
    }

    @Test
    fun offlineTheGalleryComesFromTheBundledConfig() {
        TestServer.down {
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network leaves ConnectivityManager reporting no connection while the
            // server is down.
            shadowOf(cm).setActiveNetworkInfo(null)
            val gallery = open()
            await { rows(gallery).size == 3 }
            assertEquals(listOf("Profile", "Sale", "Sale Stories"), rows(gallery).map { it.category!!.title })
            // Offline, the Sale row holds only sale-01; online, it holds sale-01 and sale-02.
            assertEquals(listOf("sale-01"), adapter(rows(gallery)[1]).list.map { it.resource })
        }
        // Checked after the block: the bundled sale-01 files were extracted into filesDir.
        assertTrue(File(app.filesDir, "template/sale-01/background.png").exists())
        assertTrue(File(app.filesDir, "preview/sale-01/preview.png").exists())
    }

    @Test
    fun tappingATemplateNotYetDownloadedDownloadsAndUnzipsIt() {
        val gallery = open()
        await { rows(gallery).size == 3 }
        val sale = rows(gallery).first { it.category!!.title == "Sale" }
        val rcv = sale.findViewById<RecyclerView>(R.id.rcv_template_preview)
        await { rcv.findViewHolderForAdapterPosition(1) != null }
        assertEquals("sale-02", adapter(sale).list[1].resource)
        // Counted before the tap, so the check at the end expects exactly one more download of
        // that zip.
        val served = server.servedCount("template/sale-02/data.zip")
        // aVoidDoubleClick takes a tap only a second after the last one (the clock starts at 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        rcv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val dir = File(app.filesDir, "template/sale-02")
        // An empty mapProgress means the adapter has no download in progress; waiting on it as
        // well as the file keeps the listing below from catching a partial unzip.
        await { File(dir, "sticker.png").exists() && adapter(sale).mapProgress.isEmpty() }
        assertEquals(served + 1, server.servedCount("template/sale-02/data.zip"))
        assertEquals(setOf("background.png", "image.png", "square.png", "sticker.png"), dir.list()!!.toSet())
    }

    private fun open(): LayoutTemplateCategory {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val gallery = LayoutTemplateCategory(activity, null)
        // setContentView attaches the gallery to the activity's window, so its rows get laid out
        // and their view holders can be found.
        activity.setContentView(gallery)
        return gallery
    }

    private fun rows(gallery: LayoutTemplateCategory): List<LayoutChildCategory> {
        val parent = gallery.findViewById<LinearLayout>(R.id.ln_child_category)
        // Each child is cast to LayoutChildCategory, so any other kind of view in that layout
        // would fail the cast.
        return (0 until parent.childCount).map { parent.getChildAt(it) as LayoutChildCategory }
    }

    private fun adapter(row: LayoutChildCategory) =
        row.findViewById<RecyclerView>(R.id.rcv_template_preview).adapter as TemplatePreviewAdapter
}
