/*
 * Runs the cropper-based crop screen the way the editor launches it: through the cropper library's
 * builder, aimed at CropActivity2. It then checks the entry pushed when a ratio is picked and
 * confirmed. The 300 x 200 grey input is set as the original in the shared view model, and the
 * result is read back from that model's undo stack.
 */
package com.example.editphoto.screen.crop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.screen.await
import com.example.editphoto.screen.render
import com.example.editphoto.screen.startEditor
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.example.editphoto.utils.Config
import com.google.android.gms.ads.ez.EzApplication
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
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
class CropActivity2Test {
    private val input = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        viewModel = startEditor(ApplicationProvider.getApplicationContext(), input)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Crop 4:5 of a 300 x 200 photo: the largest 4:5 window, 160 x 200, lands on the undo stack. */
    @Test
    fun cropWithARatioGivesABitmapOfThatRatio() {
        // Started as EditActivity starts it, through the cropper's builder.
        val editor = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The builder gets no source Uri. The entry check below shows that the screen works on the
        // view model's bitmap.
        CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(editor, CropActivity2::class.java)
        val started = shadowOf(editor).nextStartedActivityForResult
        // The request code the builder's start uses, asserted only as the value 203.
        assertEquals(203, started.requestCode)
        val crop = Robolectric.buildActivity(CropActivity2::class.java, started.intent).setup().get()
        val cropView = crop.binding.cropImageView
        // The photo shows once loaded.
        await { cropView.width > 0 && render(cropView).getPixel(cropView.width / 2, cropView.height / 2) != 0 }

        // The third ratio is 4:5.
        crop.binding.rcvCrop.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        crop.binding.imCheck.performClick()
        await { crop.isFinishing }

        // Worked from 300 x 200: the full height of 200 gives width 200 × 4 / 5 = 160, which fits
        // within 300. The full width of 300 would need a height of 375, which does not fit.
        val edit = viewModel.stackUndo.value!!.peek()
        assertEquals(Config.EditId.Crop.value, edit.editId)
        // The entry starts from the input object itself, not a copy.
        assertSame(input, edit.bmtBefore)
        assertEquals(160, edit.btmAffter!!.width)
        assertEquals(200, edit.btmAffter!!.height)
    }
}
