/*
 * Drives AddTextActivity under Robolectric with native graphics, after startEditor has been given
 * a 200 by 150 grey photo. Each test opens the text editor dialog in one of three ways: from the
 * add button, from a preset row of the TextStyleFragment page, or by a double tap on a sticker. It
 * then checks the TextSticker that comes out: its content, its width and the pixels it draws. The
 * editor helper takes the latest dialog shown, so it must be called right after the click that
 * opens one. tearDown stops Koin after each test.
 */
package com.example.editphoto.screen.text

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.adapter.TextAdapter
import com.example.editphoto.screen.await
import com.example.editphoto.screen.render
import com.example.editphoto.screen.startEditor
import com.example.editphoto.screen.tap
import com.example.editphoto.widget.stickerView.TextSticker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddTextActivityTest {
    private lateinit var activity: AddTextActivity
    /**
     * This is a getter, so it reads the binding each time; it follows activity when
     * recreatedPagesKeepTheirTextsAndClicks replaces it.
     */
    private val stickerView get() = activity.binding.stickerView

    @Before
    fun setUp() {
        val photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.GRAY) }
        startEditor(ApplicationProvider.getApplicationContext(), photo)
        activity = Robolectric.buildActivity(AddTextActivity::class.java).setup().get()
        // A width above zero means layout has run; the taps and renders below work in the view's
        // coordinates.
        await { stickerView.width > 0 }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun editor(): EditTextFragment {
        // The cast throws if the latest dialog is of another type.
        val dialog = ShadowDialog.getLatestDialog() as EditTextFragment
        // More than two colour rows means the row at position 2 already has a view holder that a
        // test can click.
        await { dialog.binding.rcvColor.childCount > 2 }
        return dialog
    }

    /**
     * Counts exact matches, alpha included; getPixels fills one entry per pixel, row by row (200
     * by 150 gives 30000 entries).
     */
    private fun count(bitmap: Bitmap, color: Int) =
        IntArray(bitmap.width * bitmap.height).also {
            bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        }.count { it == color }

    @Test
    fun addedTextIsDrawnInTheChosenColour() {
        activity.binding.addTextView.performClick()
        val dialog = editor()
        // The third text colour, "#0166ff".
        dialog.binding.rcvColor.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.binding.btnDone.performClick()

        // After Done, the current sticker is the one just added.
        val sticker = stickerView.currentSticker as TextSticker
        // No text was typed, so the dialog's starting content reaches the sticker unchanged.
        assertEquals("Hello!!!", sticker.textModel!!.content)
        val drawn = render(stickerView)
        // Asking for more than 100 pixels leaves room for anti-aliased edges, which do not match
        // the colour exactly.
        assertTrue(count(drawn, Color.parseColor("#0166ff")) > 100)
        // On its white background.
        assertTrue(count(drawn, Color.WHITE) > 100)
    }

    @Test
    fun editingAPresetChangesTheStickerNotThePreset() {
        // first() throws if no TextStyleFragment page is attached.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TextStyleFragment>().first()
        await { page.binding.rcvText.childCount > 0 }
        page.binding.rcvText.getChildAt(0).performClick()
        editor().apply {
            binding.edtContent.setText("Hi")
            binding.btnDone.performClick()
        }
        val sticker = stickerView.currentSticker as TextSticker
        assertEquals("Hi", sticker.textModel!!.content)
        // The preset's own entry keeps its text, so the edit went to a separate model on the
        // sticker.
        assertEquals("Lonely hearts", (page.binding.rcvText.adapter as TextAdapter).list[0].content)

        // A double tap on the sticker opens the editor on its text; Done shows the new text.
        val width = sticker.width
        // The centre is mapped through the sticker's matrix into view coordinates, where tap
        // delivers its events.
        val center = sticker.getMappedCenterPoint()
        tap(stickerView, center.x, center.y)
        tap(stickerView, center.x, center.y)
        editor().apply {
            assertEquals("Hi", binding.edtContent.text.toString())
            binding.edtContent.setText("Hi there, longer")
            binding.btnDone.performClick()
        }
        assertEquals("Hi there, longer", sticker.textModel!!.content)
        // The longer text gives a wider sticker than the width taken before the edit.
        assertTrue(sticker.width > width)
    }

    /** Pages that the system makes again, as after a rotation, keep their texts and their clicks. */
    @Test
    fun recreatedPagesKeepTheirTextsAndClicks() {
        // recreate() tears the activity down and rebuilds it; assigning the result makes the
        // getter and the page lookup use the new instance.
        activity = Robolectric.buildActivity(AddTextActivity::class.java).setup().recreate().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TextStyleFragment>().first()
        await { page.binding.rcvText.childCount > 0 }
        page.binding.rcvText.getChildAt(0).performClick()
        // The rebuilt page's first row still opens the editor on its preset text.
        assertEquals("Lonely hearts", editor().binding.edtContent.text.toString())
    }
}
