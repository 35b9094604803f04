/*
 * Checks the photo picker's result for a single pick and for a capped multi-pick. setUp registers
 * MediaStoreProvider for the media authority, writes three PNGs to the camera folder and starts
 * Koin with a PickerViewModel, so the picker lists those three photos. pick() starts the picker as
 * a caller would, waits for the grid to fill and clicks the given positions. The tests then read
 * the result intent or the toast.
 */
package com.example.editphoto.photopicker

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import device.MediaStoreProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PickImageActivityTest {

    @Before
    fun setUp() {
        // Content Uris under the media authority go to MediaStoreProvider, which lists the camera
        // files written below.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // Three 4 x 4 PNGs, so the grid waits for three items.
        val camera = File(Environment.getExternalStorageDirectory(), "Pictures/Camera").apply { mkdirs() }
        for (i in 0..2) {
            File(camera, "photo$i.png").outputStream().use {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // A single, so the picker and its screens share one PickerViewModel.
            modules(module { single { PickerViewModel(androidApplication()) } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Starts the picker the way the callers do and taps the grid's photos at the positions. */
    private fun pick(maxCount: Int, vararg taps: Int): PickImageActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A maxCount of 1 goes through the single-pick start with request code 1111; any other
        // count uses the multi-pick start with that maximum.
        if (maxCount == 1) PickImageActivity.start(caller, 1111, true) else PickImageActivity.start(caller, 2, maxCount, true)
        // The picker is built from the intent the caller recorded, with the same extras callers
        // send.
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(PickImageActivity::class.java, intent).setup().get()
        val grid = activity.binding.rcvImage
        // The gallery is read off the main thread.
        val deadline = System.currentTimeMillis() + 5000
        // Waits at most 5 s of real time, idling the looper each 10 ms, until the three photos are
        // listed.
        while (grid.adapter!!.itemCount < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        for (position in taps) {
            // Measure and layout before each click so the tapped position has a view holder.
            grid.measure(0, 0)
            grid.layout(0, 0, 900, 1600)
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        return activity
    }

    @Test
    fun pickOneReturnsItsUri() {
        val activity = pick(1, 1)
        // The adapter's list is read after picking, so the expected photo is the one at the tapped
        // position.
        val photo = (activity.binding.rcvImage.adapter as ImageAdapter).list[1]
        // A single pick sets the result as soon as it is tapped, with no Done tap.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val uri = shadowOf(activity).resultIntent.getParcelableExtra<Uri>("URI_IMAGES_RESULT")!!
        assertEquals(Uri.fromFile(File(photo.path)), uri)
        // The editor opens the picked photo by its path.
        assertTrue(File(uri.path!!).exists())
    }

    @Test
    fun multiPickStopsAtTheMaximum() {
        val activity = pick(2, 0, 1, 2)
        // The third tap exceeds the maximum of 2 and is refused with this toast.
        assertEquals("You can pick up to 2 photos", ShadowToast.getTextOfLatestToast())
        activity.binding.btnDone.performClick()
        val uris = shadowOf(activity).resultIntent.getParcelableArrayListExtra<Uri>("URI_IMAGES_RESULT")!!
        val photos = (activity.binding.rcvImage.adapter as ImageAdapter).list
        // Only the first two taps are kept, in tap order.
        assertEquals(listOf(photos[0].uri, photos[1].uri), uris)
    }
}
