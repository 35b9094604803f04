package com.example.template.screen.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.example.editphoto.screen.await
import com.example.editphoto.screen.drag
import com.example.editphoto.screen.render
import com.example.template.model.SingleBitmap
import com.google.android.gms.ads.ez.EzApplication
import com.theartofdev.edmodo.cropper.CropImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = EzApplication::class)
class CropActivityTest {

    /** 1:1 with the wheel turned 2 degrees: the largest square inside the turned photo, 193 x 193. */
    @Test
    fun aRatioAndATurnOfTheWheelGiveACropOfThatRatio() {
        // A caller hands the photo over in SingleBitmap, left half red, right half blue.
        SingleBitmap.instance.bitmapCrop = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            for (x in 150 until 300) for (y in 0 until 200) setPixel(x, y, Color.BLUE)
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        caller.startActivityForResult(Intent(caller, CropActivity::class.java), CropActivity.REQUEST_INTENT_CROP)
        val crop = Robolectric.buildActivity(CropActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val cropView = crop.binding.ucropView
        await { cropView.width > 0 && render(cropView).getPixel(cropView.width / 2, cropView.height / 2) != 0 }

        // The second ratio is 1:1; a drag of 84 px to the left turns the photo 2 degrees.
        crop.binding.rcvCrop.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        drag(crop.binding.progressWheelView, 200f, 116f)
        crop.binding.imCheck.performClick()
        await { crop.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        assertEquals(193, SingleBitmap.instance.bitmapCrop!!.width)
        assertEquals(193, SingleBitmap.instance.bitmapCrop!!.height)
    }

    /** CropActivity2 opened without the options bundle still crops, with the default output. */
    @Test
    fun theSecondCropScreenWithoutOptionsCropsOnCheck() {
        SingleBitmap.instance.bitmapCrop = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val crop = Robolectric.buildActivity(CropActivity2::class.java).setup().visible().get()
        val cropView = crop.binding.cropImageView
        // The image loads off the main thread.
        await { cropView.width > 0 && render(cropView).getPixel(cropView.width / 2, cropView.height / 2) != 0 }
        crop.binding.imCheck.performClick()
        await { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        assertEquals(300, SingleBitmap.instance.bitmapCrop!!.width)
    }

    /** A crop with no output (the selected layer had no picture to hand over) says so and keeps the screen. */
    @Test
    fun aFailedCropKeepsTheSecondCropScreenOpen() {
        SingleBitmap.instance.bitmapCrop = null
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CropImage.activity(null).start(caller, CropActivity2::class.java)
        val crop = Robolectric.buildActivity(CropActivity2::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        crop.binding.imCheck.performClick()
        await { ShadowToast.getLatestToast() != null }
        assertEquals(crop.getString(com.example.editphoto.R.string.app_error), ShadowToast.getTextOfLatestToast())
        assertFalse(crop.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)
    }
}
