/*
 * Opens the filter screen with no pack downloaded. It checks that the bundled filters show with
 * thumbnails and that picking one pushes an entry naming its LUT file. setUp makes the same grey
 * photo both the original and the working bitmap. The entry is read from the view model's undo
 * stack once the screen finishes.
 */
package com.example.editphoto.screen.filterOverlay

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.R
import com.example.editphoto.adapter.FilterGroupAdapter
import com.example.editphoto.screen.await
import com.example.editphoto.screen.startEditor
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.example.editphoto.utils.Config
import com.google.android.gms.ads.ez.EzApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RobolectricConfig(application = EzApplication::class)
class FilterOverlayActivityTest {
    private val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        viewModel = startEditor(ApplicationProvider.getApplicationContext(), photo)
        // The thumbnails are made from the working bitmap, as EditActivity leaves it.
        viewModel.bmtEdit.value = photo
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** No pack downloaded: the bundled LUTs, each with a thumbnail; the one chosen is recorded. */
    @Test
    fun aBundledFilterWithItsThumbnailIsAppliedAndRecorded() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        FilterOverlayActivity.start(caller, Config.EditId.Filter.value)
        val filter = Robolectric.buildActivity(FilterOverlayActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        // Waits for the adapter and at least one laid-out row, since the nested list is read from
        // a child view below.
        await { filter.binding.rcvFilter.adapter != null && filter.binding.rcvFilter.childCount > 0 }
        // single() fails unless there is exactly one filter group. Its four presets are the
        // bundled ones.
        val presets = (filter.binding.rcvFilter.adapter as FilterGroupAdapter).list.single().beans
        assertEquals(4, presets.size)
        assertTrue(presets.all { it.bmtFiler != null })

        // Each group row holds its own list of presets, and position 1 is the second preset of the
        // only group.
        val row = filter.binding.rcvFilter.getChildAt(0).findViewById<RecyclerView>(R.id.rcv_filter_item)
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, filter.binding.degreeSeekBar.visibility)
        filter.binding.imCheck.performClick()
        await { filter.isFinishing }

        val edit = viewModel.stackUndo.value!!.peek()
        assertEquals(Config.EditId.Filter.value, edit.editId)
        assertSame(photo, edit.bmtBefore)
        // Compared as an exact string, so the second preset has to map to this LUT file under
        // filters/.
        assertEquals("@adjust lut filters/cali_vibes.png", edit.dataConfig)
        // The working bitmap is the entry's result object itself.
        assertSame(edit.btmAffter, viewModel.bmtEdit.value)
    }
}
