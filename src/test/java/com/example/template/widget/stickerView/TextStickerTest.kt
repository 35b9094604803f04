/*
 * Robolectric tests of TextSticker layout and drawing with native graphics. The sticker helper
 * builds a centred black text layer in a given box and applies resizeText, and render draws it
 * into a fresh ARGB bitmap, optionally shifted down. The tests compare a resized box with a box
 * built at that size, find the inked rows of overflowing text, and check that drawing empty text
 * leaves no save on the canvas.
 */
package com.example.template.widget.stickerView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Layout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextStickerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A text layer as the editor makes one, in a width x height box. */
    private fun sticker(text: String, width: Int, height: Int) = TextSticker(context, ConfigValueText(text, width, height)).apply {
        // The text is set both in the config and on the sticker before resizeText picks a size for
        // the box.
        setText(text)
        setTextColor(Color.BLACK)
        setTextAlign(Layout.Alignment.ALIGN_CENTER)
    }.resizeText()

    private fun render(sticker: TextSticker, width: Int, height: Int, top: Int = 0) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            // translate moves the whole drawing down by top pixels, so ink outside the box stays
            // visible in the taller bitmap.
            sticker.draw(Canvas(it).apply { translate(0f, top.toFloat()) })
        }

    @Test
    fun aResizedBoxLaysTheTextOutAsANewBoxOfThatSizeDoes() {
        // A 100 x 20 box is scaled by 2 on both axes to 200 x 40, and must render pixel-for-pixel
        // like a sticker built at 200 x 40.
        val resized = sticker("Summer Sale Summer Sale", 100, 20).apply { resizeTextDrawable(2f, 2f) }
        assertTrue(render(resized, 200, 40).sameAs(render(sticker("Summer Sale Summer Sale", 200, 40), 200, 40)))
    }

    @Test
    fun textTooLongForItsBoxEvenAtTheSmallestSizeIsCutWithinTheBox() {
        // Sixty words, "word1 word2 … word60", too many for a 100 x 20 box at any size.
        val text = (1..60).joinToString(" ") { "word$it" }
        // The 20-pixel box is drawn 90 px down in a 200-pixel-tall bitmap, so it covers rows 90 to
        // 110.
        val drawn = render(sticker(text, 100, 20), 100, 200, top = 90)
        // A row counts as inked when any of its 100 pixels is not fully transparent.
        val inkRows = (0 until 200).filter { y -> (0 until 100).any { x -> Color.alpha(drawn.getPixel(x, y)) != 0 } }
        assertTrue(inkRows.isNotEmpty())
        // Ink must stay within rows 88 to 112, the box with 2 px of slack each side; the message
        // prints the rows when it fails.
        assertTrue(inkRows.toString(), inkRows.first() >= 88 && inkRows.last() <= 112)
    }

    @Test
    fun aTextLayerWithNoTextLeavesTheCanvasAsItFoundIt() {
        val canvas = Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888))
        sticker("", 100, 20).draw(canvas)
        // A new canvas has a save count of 1, so any save left unrestored by draw would raise it.
        assertEquals(1, canvas.saveCount)
    }
}
