/*
 * Builds the fit screen with no intent over a 200 x 100 blue photo, picks a ratio and a frame
 * colour, and confirms. The pushed entry must be square and blue at its centre, with the chosen
 * colour near its top. The expected colour is read from a drawable resource rather than written
 * into the test.
 */
package com.example.editphoto.screen.fit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.R
import com.example.editphoto.screen.await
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
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RobolectricConfig(application = EzApplication::class)
class FitActivityTest {
    private val photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        viewModel = startEditor(ApplicationProvider.getApplicationContext(), photo)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A 2:1 photo fitted to 1:1 on a colour: a square, the photo across its middle, the colour above. */
    @Test
    fun aRatioAndAColourFrameThePhoto() {
        val fit = Robolectric.buildActivity(FitActivity::class.java).setup().get()
        // The colour list needs at least two laid-out children before its second view holder can
        // be clicked.
        await { fit.binding.rcvCrop.childCount > 0 && fit.binding.rcvColor.childCount > 1 }
        // The ratios start at 1:1 here; the second colour is the first plain one.
        fit.binding.rcvCrop.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fit.binding.rcvColor.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Confirming waits until both previews hold a drawable.
        await { fit.binding.imColor.drawable != null && fit.binding.imFit.drawable != null }
        fit.binding.imCheck.performClick()
        await { fit.isFinishing }

        val edit = viewModel.stackUndo.value!!.peek()
        assertEquals(Config.EditId.Fit.value, edit.editId)
        assertSame(photo, edit.bmtBefore)
        val framed = edit.btmAffter!!
        // A 2:1 photo inside a square leaves at least half of the height to the frame, shared
        // above and below the photo's band.
        assertEquals(framed.width, framed.height)
        // Taken from the top left pixel of fit_color_17, which the test treats as the colour of
        // the second colour item.
        val colour = BitmapFactory.decodeResource(fit.resources, R.drawable.fit_color_17).getPixel(0, 0)
        // Row 2 lies inside the frame band above the photo.
        assertEquals(colour, framed.getPixel(framed.width / 2, 2))
        assertEquals(Color.BLUE, framed.getPixel(framed.width / 2, framed.height / 2))
    }
}
