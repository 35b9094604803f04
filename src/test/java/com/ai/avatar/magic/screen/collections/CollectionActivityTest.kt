/*
 * Tests the creations screen and its slideshow against images written through FileSaveManager into
 * the test MediaStore. CollectionActivity and SlideshowActivity read the same lstCollection, so a
 * deletion made in the slideshow shows in the collection's list without reopening it. The subtitle
 * and adapter are checked after a pause and resume. A file that the gallery does not hold cannot
 * be deleted, and the list then stays as it was.
 */
package com.ai.avatar.magic.screen.collections

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ai.avatar.magic.R
import com.ai.avatar.magic.RemoveApp
import com.ai.avatar.magic.dialog.DialogMessage
import com.ai.avatar.magic.screen.MainViewModel
import com.ai.avatar.magic.screen.slideshow.SlideshowActivity
import com.example.editphoto.screen.await
import com.example.editphoto.utils.FileSaveManager
import device.MediaStoreProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The saved images, counted; the slideshow shares one and deletes one, and the count follows. */
@RunWith(RobolectricTestRunner::class)
class CollectionActivityTest {
    private val app = ApplicationProvider.getApplicationContext<RemoveApp>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSlideshowSharesAndDeletesASavedImage() {
        // The provider is registered before anything is saved or listed.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        listOf(Color.RED, Color.GREEN, Color.BLUE).forEachIndexed { i, color ->
            val image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            // Saves three solid 8×8 images, red, green and blue, as IMG_0.png to IMG_2.png in
            // "EzPhotoEditor", so one pixel tells which file is which.
            FileSaveManager.saveImageBitmap(app, "EzPhotoEditor", image, "IMG_$i.png")
        }
        val collectionScreen = Robolectric.buildActivity(CollectionActivity::class.java).setup()
        val collection = collectionScreen.get()
        // The subtitle may change after setup, so it is awaited rather than read at once.
        await { collection.binding.tvSubTitle.text == "You have 3 creations" }

        await { collection.binding.rcvImage.findViewHolderForAdapterPosition(1) != null }
        // The second item, at position 1, is opened, and the slideshow must start on that same
        // index.
        collection.binding.rcvImage.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(collection).nextStartedActivity
        assertEquals(SlideshowActivity::class.java.name, opened.component!!.className)
        // The slideshow is built from the exact intent the collection started, so whatever the
        // collection put in it reaches the screen.
        val slideshow = Robolectric.buildActivity(SlideshowActivity::class.java, opened).setup().get()
        assertEquals(1, slideshow.binding.viewPager.currentItem)
        // The image at index 1 of the shared list is the one on show, and its path is what the
        // share and the delete must act on.
        val shown = collection.viewModel.lstCollection.value!![1]

        slideshow.binding.imShare.performClick()
        // Sharing goes through a chooser: the send intent sits in EXTRA_INTENT and carries a list
        // of URIs in EXTRA_STREAM, of which single() demands exactly one.
        val chooser = shadowOf(slideshow).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val shared = chooser.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        // The shared URI comes from the app's file provider, not from a raw file path.
        assertEquals("com.ai.avatar.magic.fileprovider", shared.authority)
        val sharedPixel = app.contentResolver.openInputStream(shared)!!.use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)
        // Each saved image is one colour, so equal first pixels show that the shared content is
        // the file on show.
        assertEquals(BitmapFactory.decodeFile(shown.path).getPixel(0, 0), sharedPixel)

        slideshow.binding.imDelete.performClick()
        (ShadowDialog.getLatestDialog() as DialogMessage).binding!!.tvOk.performClick()
        // Confirming deletes the file and drops it from the shared list, and the collection screen
        // sees the list shrink to 2.
        await { collection.viewModel.lstCollection.value!!.size == 2 }
        assertFalse(File(shown.path).exists())
        assertEquals(2, FileSaveManager.getImagesGallery(app, "EzPhotoEditor").size)

        // After a pause and resume, the collection's subtitle and adapter show the new count.
        collectionScreen.pause().resume()
        assertEquals("You have 2 creations", collection.binding.tvSubTitle.text)
        assertEquals(2, collection.binding.rcvImage.adapter!!.itemCount)
    }

    @Test
    fun deletingAnImageTheGalleryNoLongerHoldsShowsAnError() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // A one-byte file in the cache exists on disk but was never saved to the gallery.
        val gone = File(app.cacheDir, "gone.png").apply { writeBytes(ByteArray(1)) }
        // The shared list is set directly, so the slideshow opens with no extras on the only item.
        GlobalContext.get().get<MainViewModel>().lstCollection.value = mutableListOf(gone)
        val slideshow = Robolectric.buildActivity(SlideshowActivity::class.java).setup().get()
        slideshow.binding.imDelete.performClick()
        (ShadowDialog.getLatestDialog() as DialogMessage).binding!!.tvOk.performClick()
        // The failed delete shows the app_error toast and leaves the list holding the same file.
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.app_error) }
        assertEquals(listOf(gone), slideshow.viewModel.lstCollection.value)
    }
}
