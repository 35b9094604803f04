/*
 * Exercises the background screen under Robolectric with native graphics, so bitmaps are really
 * drawn and saved pixels can be checked. setUp places a known cut-out in the shared MainViewModel.
 * Each test opens the screen, picks a background through its tabs and list, and then saves or goes
 * on to the editor. The image written out is decoded and probed at fixed fractions of its size by
 * assertComposed. item and next wait through await, because list rows and started screens may
 * appear only some time after a click.
 */
package com.ai.avatar.magic.screen.background

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.ai.avatar.magic.R
import com.ai.avatar.magic.RemoveApp
import com.ai.avatar.magic.screen.MainViewModel
import com.ai.avatar.magic.screen.main.MainActivity
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.photopicker.PickImageActivity
import com.example.editphoto.screen.EditActivity
import com.example.editphoto.screen.await
import com.example.editphoto.screen.success.SuccessActivity
import com.example.editphoto.utils.FileSaveManager
import device.MediaStoreProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** The cut-out from the remove screen on a background of the user's choice, saved or edited. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundActivityTest {
    private val app = ApplicationProvider.getApplicationContext<RemoveApp>()

    @Before
    fun setUp() {
        // Registers the test MediaStore under "media", so the saves and the gallery count go
        // through it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // Both photo permissions are granted, whatever SDK level the test runs on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // What the remove screen's Next hands on: a red square on a transparent ground twice as wide.
        GlobalContext.get().get<MainViewModel>().bmtRemove.value =
            Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).apply {
                // The 20×20 square spans x 40–59 and y 15–34 of the 100×50 bitmap and is centred
                // at (50, 25), on the centre of the cut-out. Every other pixel stays transparent.
                for (x in 40 until 60) for (y in 15 until 35) setPixel(x, y, Color.RED)
            }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Draws on a 40×40 bitmap, writes it to the file as PNG and returns the same file; the quality
     * of 100 makes no difference to lossless PNG.
     */
    private fun png(file: File, draw: Canvas.() -> Unit): File = file.also {
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { Canvas(this).draw() }
        it.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
    }

    private fun open() = Robolectric.buildActivity(BackgroundActivity::class.java).setup().get()

    private fun item(screen: BackgroundActivity, position: Int): View {
        // A view holder exists only once the list has been bound and laid out, so the lookup waits
        // for it before the !!.
        await { screen.binding.rcvBackground.findViewHolderForAdapterPosition(position) != null }
        return screen.binding.rcvBackground.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun next(screen: BackgroundActivity): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        // The intent is kept inside the condition, because each call to
        // nextStartedActivityForResult takes an intent off the list and a second call would not
        // return the same one.
        await { shadowOf(screen).nextStartedActivityForResult?.also { started = it } != null }
        return started!!
    }

    /**
     * Decodes the image behind a content or file URI through the app's resolver.
     */
    private fun image(uri: Uri) = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }

    /** Centre: the cut-out's square; above the cut-out and beside the square: the background. */
    private fun assertComposed(image: Bitmap, background: Int) {
        // In the 100×50 cut-out, the square covers 0.4–0.6 of the width and 0.3–0.7 of the height.
        // If the cut-out fills the image, the points at an eighth of the height and a fifth of the
        // width lie outside the square and show only the background.
        assertEquals(Color.RED, image.getPixel(image.width / 2, image.height / 2))
        assertEquals(background, image.getPixel(image.width / 2, image.height / 8))
        assertEquals(background, image.getPixel(image.width / 5, image.height / 2))
    }

    @Test
    fun customPictureOrTransparencyGoesBehindTheCutOut() {
        val screen = open()
        // The first tab is Custom: its list has the picker item at position 0 and the transparent
        // item at position 1.
        assertEquals("Custom", screen.binding.tabBackground.getTabAt(0)!!.text)
        // It starts transparent, and the transparent item shows its check mark.
        assertEquals(View.VISIBLE, item(screen, 1).findViewById<View>(R.id.im_selected).visibility)
        item(screen, 0).performClick()
        val picker = next(screen)
        assertEquals(PickImageActivity::class.java.name, picker.intent.component!!.className)
        val photo = png(File(app.cacheDir, "blue.png")) { drawColor(Color.BLUE) }
        // The picker's answer is faked with a file URI under the "URI_IMAGES_RESULT" extra.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("URI_IMAGES_RESULT", Uri.fromFile(photo)))
        // The picked photo counts as shown only once the back preview has a drawable, which may
        // come after the result.
        await { screen.binding.imPreviewBack.drawable != null }
        // The cut-out stands selected: its frame's corner, under the delete handle, in the drawing.
        val corner = screen.binding.stickerView.currentSticker!!.getMappedBoundPoints()

        // Saving starts SuccessActivity with the saved image's URI as data and adds exactly one
        // image to the "EzPhotoEditor" gallery folder.
        screen.binding.imSave.performClick()
        val success = next(screen)
        assertEquals(SuccessActivity::class.java.name, success.intent.component!!.className)
        assertEquals(1, FileSaveManager.getImagesGallery(app, "EzPhotoEditor").size)
        val saved = image(success.intent.data!!)
        assertComposed(saved, Color.BLUE)
        // Saved without the frame and handles: the background shows where they were drawn.
        assertEquals(Color.BLUE, saved.getPixel(screen.binding.stickerView.left + corner[0].toInt() + 1,
            screen.binding.stickerView.top + corner[1].toInt() + 1))

        // Choosing the transparent item clears the back preview and shows the transparency layer
        // instead.
        item(screen, 1).performClick()
        await { screen.binding.imPreviewBack.drawable == null }
        assertEquals(View.VISIBLE, screen.binding.imTransparent.visibility)
        // Next goes to the editor with the composed image's URI under "URI_IMAGE_INPUT", and that
        // image's background pixels must be fully transparent.
        screen.binding.imNext.performClick()
        val editor = next(screen)
        assertEquals(EditActivity::class.java.name, editor.intent.component!!.className)
        assertComposed(image(editor.intent.getParcelableExtra("URI_IMAGE_INPUT")!!), Color.TRANSPARENT)
    }

    @Test
    fun aStyleTabPutsItsBackgroundBehindAndItsFrontOverTheCutOut() {
        // A downloaded style: a green background and a front layer that is a yellow frame.
        val style = "Sea"
        // The screen knows the style only through files: a thumbnail, a background and a front
        // layer, each named 1.png in the folders for "Sea".
        png(File(DataSourceDownload.thumbDir(app, style), "1.png")) { drawColor(Color.GREEN) }
        png(File(DataSourceDownload.backgroundDir(app, style), "1.png")) { drawColor(Color.GREEN) }
        png(File(DataSourceDownload.frontGroundDir(app, style), "1.png")) {
            drawColor(Color.YELLOW)
            // CLEAR makes the inner rectangle transparent, leaving a yellow border two pixels wide
            // at x and y 0–1 and 38–39 of the 40×40 image.
            drawRect(2f, 2f, 38f, 38f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) })
        }
        val screen = open()
        // The downloaded style gets the second tab, after Custom, under its folder name.
        assertEquals(style, screen.binding.tabBackground.getTabAt(1)!!.text)
        screen.binding.tabBackground.getTabAt(1)!!.select()
        // The list is refilled after the tab changes. Waiting until the first item's parent is the
        // style ensures that position 0 is the style's image and not a Custom one.
        await { screen.itemBackgroundAdapter.list.firstOrNull()?.parent == style }
        item(screen, 0).performClick()
        // Both the back and the front previews must hold an image before saving.
        await { screen.binding.imPreviewBack.drawable != null && screen.binding.imPreviewFront.drawable != null }

        screen.binding.imSave.performClick()
        val success = next(screen)
        val saved = image(success.intent.data!!)
        assertComposed(saved, Color.GREEN)
        // Column 1 lies in the front layer's yellow border: scaled to a 400-pixel width, for
        // example, the 2-of-40 border covers x 0–19.
        assertEquals(Color.YELLOW, saved.getPixel(1, saved.height / 2))

        // Home from the success screen: back to the home screen, above all else.
        shadowOf(screen).receiveResult(success.intent, Activity.RESULT_OK, Intent().putExtra("open creations", true))
        // The success screen's "open creations" answer makes this screen start the home with that
        // flag and then finish.
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("open creations", false))
        assertTrue(screen.isFinishing)

        // The next cut-out starts again on the Custom tab and its list.
        val again = open()
        // A new screen fills its list again, and only Custom items are there, so the style tab
        // chosen before is not kept.
        await { again.itemBackgroundAdapter.list.isNotEmpty() }
        assertTrue(again.itemBackgroundAdapter.list.all { it.parent == "Custom" })
    }

    @Test
    fun backLeavesOnlyWhenTheEditsAreDiscarded() {
        val screen = open()
        // Presses a button on the newest AlertDialog and drains the main looper, so the button's
        // handler has run before the check.
        val answer = { button: Int ->
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Both the system back and the back icon ask first: the positive button keeps the screen,
        // and the negative one lets it finish.
        screen.onBackPressed()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertFalse(screen.isFinishing)
        screen.binding.imBack.performClick()
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(screen.isFinishing)
    }
}
