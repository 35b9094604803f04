/*
 * Opens CropActivity through its start method, picks a ratio, turns the angle wheel with a drag
 * and confirms. The result is read from the undo stack of the view model that startEditor set up.
 * The input's coloured halves make its centre pixel non-zero once drawn, which is how the test
 * knows the photo has loaded.
 */
package com.example.editphoto.screen.crop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.screen.await
import com.example.editphoto.screen.drag
import com.example.editphoto.screen.render
import com.example.editphoto.screen.startEditor
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.example.editphoto.utils.Config
import com.google.android.gms.ads.ez.EzApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
class CropActivityTest {
    /** Left half red, right half blue. */
    private val input = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.RED)
        for (x in 150 until 300) for (y in 0 until 200) setPixel(x, y, Color.BLUE)
    }
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        viewModel = startEditor(ApplicationProvider.getApplicationContext(), input)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** 4:5 with the wheel turned 2 degrees: the largest 4:5 window inside the turned photo, 156 x 195. */
    @Test
    fun aRatioAndATurnOfTheWheelGiveACropOfThatRatio() {
        val editor = Robolectric.buildActivity(Activity::class.java).setup().get()
        CropActivity.start(editor, Config.EditId.Crop.value)
        // CropActivity.start launches with a plain start, not for a result, so the intent is taken
        // with nextStartedActivity.
        val crop = Robolectric.buildActivity(CropActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val cropView = crop.binding.ucropView
        // The photo shows once loaded.
        await { cropView.width > 0 && render(cropView).getPixel(cropView.width / 2, cropView.height / 2) != 0 }

        // The third ratio is 4:5; a drag of 84 px to the left turns the photo 2 degrees.
        crop.binding.rcvCrop.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The move spans 200 − 116 = 84 px across the middle of the wheel.
        drag(crop.binding.progressWheelView, 200f, 116f)
        // Checked before confirming, so a wrong angle fails here rather than as a size mismatch
        // below.
        assertEquals("2.0°", crop.binding.tvAngle.text.toString())
        crop.binding.imCheck.performClick()
        await { crop.isFinishing }

        val edit = viewModel.stackUndo.value!!.peek()
        assertSame(input, edit.bmtBefore)
        // A 4:5 window of height h fits the photo turned 2 degrees only if h · (0.8 · sin 2° + cos
        // 2°) ≤ 200, about 1.0273 · h ≤ 200. That gives h ≈ 194.7 and width 0.8 · h ≈ 155.8, which
        // the assertions expect as 195 and 156.
        assertEquals(156, edit.btmAffter!!.width)
        assertEquals(195, edit.btmAffter!!.height)
    }
}
