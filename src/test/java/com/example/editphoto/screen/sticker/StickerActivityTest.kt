/*
 * Exercises the sticker screen over a 200 x 150 blue photo. openWithSticker builds the screen,
 * waits for the first pack page to list stickers and clicks the first row, which places that
 * sticker in the middle of the sticker view. The tests then confirm and read the pushed entry,
 * remove the sticker with its delete handle, or first unpack a pack into app storage so the list
 * points there. Pixels are compared against the first sticker's orange and the blue background.
 */
package com.example.editphoto.screen.sticker

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.adapter.StickerAdapter
import com.example.editphoto.screen.await
import com.example.editphoto.screen.render
import com.example.editphoto.screen.startEditor
import com.example.editphoto.screen.tap
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.example.editphoto.utils.Config
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerActivityTest {
    private val photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
        .apply { eraseColor(Color.BLUE) }
    private lateinit var viewModel: MainViewModel

    // The first sticker of the first bundled pack, sticker/cat/01.png: an orange disc.
    private val orange = Color.rgb(230, 120, 30)

    @Before
    fun setUp() {
        viewModel = startEditor(ApplicationProvider.getApplicationContext(), photo)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The first StickerFragment the activity holds. first() fails if none has been added yet.
     */
    private fun firstPage(activity: StickerActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<StickerFragment>().first()

    private fun openWithSticker(): StickerActivity {
        val activity = Robolectric.buildActivity(StickerActivity::class.java).setup().get()
        // Waits until the sticker view has a size, which the centre checks and render below need.
        await { activity.binding.stickerView.width > 0 }
        val page = firstPage(activity)
        // Waits until the page's list has a row to click.
        await { page.binding.rcvSticker.childCount > 0 }
        // Clicking the first row adds the pack's first sticker to the sticker view.
        page.binding.rcvSticker.getChildAt(0).performClick()
        return activity
    }

    @Test
    fun doneLeavesThePhotoWithTheStickerOnTheUndoStack() {
        val activity = openWithSticker()
        activity.binding.imCheck.performClick()
        // Any entry is taken as the one done pushed, so the stack is expected to start empty.
        await { viewModel.stackUndo.value!!.isNotEmpty() }

        val edit = viewModel.stackUndo.value!!.peek()
        assertEquals(Config.EditId.Sticker.value, edit.editId)
        assertSame(photo, edit.bmtBefore)
        val after = edit.btmAffter!!
        // The sticker is added in the middle of the photo.
        assertEquals(orange, after.getPixel(after.width / 2, after.height / 2))
        // Pixel (2, 2) is still blue: the sticker covers only the middle, not the whole photo.
        assertEquals(Color.BLUE, after.getPixel(2, 2))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDeleteHandleRemovesTheSelectedSticker() {
        val stickerView = openWithSticker().binding.stickerView
        // The centre of the view as an (x, y) pair, where openWithSticker's sticker was placed.
        val center = stickerView.width / 2 to stickerView.height / 2
        assertEquals(orange, render(stickerView).getPixel(center.first, center.second))

        // The delete handle sits on the selected sticker's top left corner.
        val corners = stickerView.currentSticker!!.getMappedBoundPoints()
        // A tap at that corner lands on the delete handle rather than on the sticker body.
        tap(stickerView, corners[0], corners[1])

        assertNull(stickerView.currentSticker)
        assertEquals(Color.BLUE, render(stickerView).getPixel(center.first, center.second))
    }

    @Test
    fun aDownloadedPackTakesThePlaceOfTheBundledOne() {
        // Unpacked into app-asset, as ResourceViewModel leaves the downloaded sticker.zip.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each non-directory entry is written under filesDir/app-asset with its path inside the
        // zip kept. copyTo copies only the current entry, since a ZipInputStream stops reading at
        // the end of each entry.
        ZipInputStream(app.assets.open("sticker.zip")).use { zip ->
            generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach {
                File(app.filesDir, "app-asset/${it.name}").apply { parentFile!!.mkdirs() }
                    .outputStream().use { out -> zip.copyTo(out) }
            }
        }
        // Opened after unpacking, so the page lists the unpacked stickers.
        val activity = openWithSticker()

        val path = (firstPage(activity).binding.rcvSticker.adapter as StickerAdapter).list[0].resPath!!
        // A path under filesDir shows that the row comes from the unpacked pack, not from the
        // bundled assets.
        assertTrue(path.startsWith(app.filesDir.path))
        val image = File(path).inputStream().use { BitmapFactory.decodeStream(it) }
        val stickerView = activity.binding.stickerView
        // The rendered centre matches the unpacked image's centre, so the sticker placed is the
        // unpacked one.
        assertEquals(
            image.getPixel(image.width / 2, image.height / 2),
            render(stickerView).getPixel(stickerView.width / 2, stickerView.height / 2)
        )
    }
}
