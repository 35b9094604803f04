/*
 * Opens the bundled sale poster in TemplateActivity through openSalePoster, with EzApplication on
 * a 400 by 900 dp screen. It checks the sticker canvas: layer order and fit, saving an edited text
 * to the gallery, undo of an alpha change, and deleting a layer from the list. Edits change the
 * sticker objects, then go through templateViewModel.replaceSticker. Pixel checks draw the sticker
 * view into a new bitmap, then count red pixels or compare bitmaps with sameAs.
 */
package com.example.template.screen

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.screen.success.SuccessActivity
import com.example.template.adapter.TemplateAdapter
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker
import com.google.android.gms.ads.ez.EzApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RobolectricConfig(application = EzApplication::class, qualifiers = "w400dp-h900dp")
class TemplateActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: TemplateActivity
    private val stickerView get() = activity.binding.stickerView

    @Before
    fun setUp() {
        activity = openSalePoster(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Returns the first layer of the type; throws NoSuchElementException if there is none.
     */
    private fun layer(type: Sticker.TYPE) = stickerView.stickers.first { it.type == type }

    /**
     * A new bitmap at the view's size on each call, so earlier renders stay untouched for sameAs.
     */
    private fun render(): Bitmap = Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
        .also { stickerView.draw(Canvas(it)) }

    private fun count(bitmap: Bitmap, match: (Int) -> Boolean) =
        IntArray(bitmap.width * bitmap.height).also {
            bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        }.count(match)

    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    /**
     * The thresholds also accept anti-aliased reds: (200, 40, 40) counts, (140, 0, 0) does not.
     */
    private fun isRed(pixel: Int) = Color.red(pixel) > 150 && Color.green(pixel) < 100 && Color.blue(pixel) < 100

    @Test
    fun aDownloadedTemplateShowsItsLayersInOrder() {
        assertEquals(
            listOf(Sticker.TYPE.BACKGROUND, Sticker.TYPE.IMAGE, Sticker.TYPE.SQUARE, Sticker.TYPE.TEXT, Sticker.TYPE.STICKER),
            stickerView.stickers.map { it.type }
        )
        assertEquals("Summer Sale", (layer(Sticker.TYPE.TEXT) as TextSticker).text)
        // The background fills the canvas, which keeps the template's 3:4.
        val corners = layer(Sticker.TYPE.BACKGROUND).getMappedBoundPoints()
        // Mapped points are x,y pairs from the top left going clockwise, so [2] - [0] is the width
        // of the top edge.
        assertEquals(stickerView.width.toFloat(), corners[2] - corners[0], 1f)
        // 0.75 is the template's 3:4 width to height.
        assertEquals(0.75f, stickerView.width / stickerView.height.toFloat(), 0.01f)
        assertTrue(layer(Sticker.TYPE.BACKGROUND).isLocked)
    }

    @Test
    fun editedTextInItsNewColourIsSavedToTheGallery() {
        val text = layer(Sticker.TYPE.TEXT) as TextSticker
        activity.templateViewModel.stickerSelected.value = text
        val red = Color.RED
        val redBefore = count(render()) { isRed(it) }
        // Both the stored config and the drawn text get the new words.
        text.configValue.text = "Big Sale"
        text.setText("Big Sale")
        text.setTextColor(red)
        activity.templateViewModel.replaceSticker(text)

        activity.binding.ivSave.performClick()
        val end = System.currentTimeMillis() + 15_000
        var started: Intent? = null
        // nextStartedActivity removes each intent it returns, so other activities started first
        // are skipped until SuccessActivity shows up or 15 s pass.
        while (started?.component?.className != SuccessActivity::class.java.name && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
            Thread.sleep(10)
        }
        assertEquals(SuccessActivity::class.java.name, started!!.component!!.className)
        // The SuccessActivity intent carries the saved image's Uri as its data.
        val saved = app.contentResolver.openInputStream(started.data!!)!!.use { BitmapFactory.decodeStream(it) }
        // More than 50 red pixels above the count before the edit shows the recoloured text in the
        // saved file.
        assertTrue(count(saved) { isRed(it) } > redBefore + 50)
    }

    @Test
    fun anEffectIsTakenBackByUndo() {
        val image = layer(Sticker.TYPE.IMAGE) as DrawableSticker
        val before = render()
        // An alpha of 60 out of 255 is enough to change the render.
        image.alpha = 60
        activity.templateViewModel.replaceSticker(image)
        assertFalse(render().sameAs(before))

        activity.binding.ivUndo.performClick()
        // Runs the work the undo posted before the layer is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(255, (layer(Sticker.TYPE.IMAGE) as DrawableSticker).alpha)
        assertTrue(render().sameAs(before))
    }

    @Test
    fun deletingARowOfTheLayerListTakesTheLayerOffTheCanvas() {
        val list = activity.findViewById<RecyclerView>(com.example.template.R.id.rcv_template)
        // Laid out at a size of its own, whatever the sheet's state.
        list.measure(exactly(480), exactly(800))
        list.layout(0, 0, 480, 800)
        val adapter = list.adapter as TemplateAdapter
        // The adapter's rows are the stickers themselves, so the removed row can be looked for
        // among the canvas stickers.
        val removed = adapter.list[0]
        list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(com.example.template.R.id.iv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Five layers become four, on the canvas and in the list.
        assertEquals(4, stickerView.stickerCount)
        assertFalse(stickerView.stickers.contains(removed))
        assertEquals(4, adapter.itemCount)
    }
}
