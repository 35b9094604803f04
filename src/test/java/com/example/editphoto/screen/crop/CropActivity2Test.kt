package com.example.editphoto.screen.crop

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.editphoto.R
import com.example.editphoto.screen.EditorTesting.await
import com.example.editphoto.screen.EditorTesting.drawsAtCentre
import com.example.editphoto.screen.EditorTesting.photo
import com.example.editphoto.screen.EditorTesting.startEditorKoin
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
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        viewModel = startEditorKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Crop 4:5 of a 300 x 200 photo: the largest 4:5 window, 160 x 200, lands on the undo stack. */
    @Test
    fun cropWithARatioGivesABitmapOfThatRatio() {
        val input = photo(300, 200)
        viewModel.bmtOriginal.value = input
        // Started as EditActivity starts it, through the cropper's builder.
        val editor = Robolectric.buildActivity(Activity::class.java).setup().get()
        CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(editor, CropActivity2::class.java)
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(203, started.requestCode)
        val crop = Robolectric.buildActivity(CropActivity2::class.java, started.intent).setup().get()
        val cropView = crop.findViewById<CropImageView>(R.id.cropImageView)
        await { drawsAtCentre(cropView) }

        // The third ratio is 4:5.
        crop.findViewById<RecyclerView>(R.id.rcv_crop).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        crop.findViewById<View>(R.id.im_check).performClick()
        await { crop.isFinishing }

        val edit = viewModel.stackUndo.value!!.peek()
        assertEquals(Config.EditId.Crop.value, edit.editId)
        assertSame(input, edit.bmtBefore)
        assertEquals(160, edit.btmAffter!!.width)
        assertEquals(200, edit.btmAffter!!.height)
    }
}
