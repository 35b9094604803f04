/*
 * Checks how the adjustment screens read and write the shared undo stack. Each test pushes a
 * prepared entry, builds a screen with no intent, lets it draw, applies it and inspects the entry
 * it pushes. One test shows that slider values are restored only from an entry with the screen's
 * own edit id. The other shows that a compare press which ends in a cancel leaves the adjustments
 * applied.
 */
package com.example.editphoto.screen.adjustments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.model.StackEdit
import com.example.editphoto.screen.await
import com.example.editphoto.screen.startEditor
import com.example.editphoto.screen.structure.StructureActivity
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.example.editphoto.utils.Config
import com.google.android.gms.ads.ez.EzApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
class AdjustmentActivityTest {
    /**
     * Set as the original by startEditor. Tests compare later bitmaps with it by identity and by
     * pixel colour.
     */
    private val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        viewModel = startEditor(ApplicationProvider.getApplicationContext(), photo)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Opens the screen and applies it as it opened: the entry it pushes. */
    private fun applyAsOpened(screen: Class<out AdjustmentActivity>): StackEdit {
        // Remembers the stack size, so the wait below ends only once this screen has pushed its
        // own entry.
        val before = viewModel.stackUndo.value!!.size
        val activity = Robolectric.buildActivity(screen).setup().get()
        // Waits until the screen has drawn its input before applying.
        await { activity.binding.imGLSurfaceView.drawable != null }
        activity.binding.ivApply.performClick()
        await { viewModel.stackUndo.value!!.size > before }
        return viewModel.stackUndo.value!!.peek()
    }

    /**
     * Reopened over its own entry, Adjustments restores its sliders and starts from that entry's
     * input; Structure over it starts from its result with its own sliders at their defaults,
     * though both read "adjust saturation".
     */
    @Test
    fun slidersComeBackOnlyFromTheToolsOwnEntry() {
        // A blank bitmap as the entry's result, there only to be told apart from photo by
        // identity.
        val adjusted = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // An Adjustments entry from photo to adjusted, with brightness 0.5 and saturation 1.5: the
        // values the reopened screen has to restore.
        viewModel.pushDataUndo(StackEdit(Config.EditId.Adjustments.value, photo, adjusted,
            "@adjust brightness 0.5 @adjust contrast 1.0 @adjust exposure 0.0 @adjust saturation 1.5 " +
                "@adjust shl 0.0 0.0 @adjust whitebalance 0.0 1.0"))

        val again = applyAsOpened(AdjustmentActivity::class.java)
        // The new entry starts from the old entry's input, photo, not from its result.
        assertSame(photo, again.bmtBefore)
        assertTrue(again.dataConfig!!.startsWith("@adjust brightness 0.5 @adjust contrast 1.0 @adjust exposure 0.0 @adjust saturation 1.5 "))

        val structure = applyAsOpened(StructureActivity::class.java)
        assertEquals(Config.EditId.Stucture.value, structure.editId)
        // Structure starts from the result of the entry the second Adjustments run just pushed.
        assertSame(again.btmAffter, structure.bmtBefore)
        // Saturation is 1.0 here, not the 1.5 above: the entry from the other tool is ignored even
        // though it holds the same key.
        assertTrue(structure.dataConfig!!.startsWith("@adjust saturation 1.0 "))
    }

    /** A compare press that ends in a cancel, not a lift, brings the adjustments back. */
    @Test
    fun aCancelledCompareKeepsTheAdjustments() {
        // Before and after are both photo, so a pixel still grey after applying would mean the
        // brightness had been dropped.
        viewModel.pushDataUndo(StackEdit(Config.EditId.Adjustments.value, photo, photo, "@adjust brightness 0.5"))
        val activity = Robolectric.buildActivity(AdjustmentActivity::class.java).setup().get()
        await { activity.binding.imGLSurfaceView.drawable != null }
        val time = SystemClock.uptimeMillis()
        // DOWN and then CANCEL at the same time and place, with no UP in between.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL))
            activity.binding.ivCompare.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 1f, 1f, 0))
        activity.binding.ivApply.performClick()
        // One entry was pushed above, so a size above 1 means apply has pushed the next one.
        await { viewModel.stackUndo.value!!.size > 1 }
        // Pixel (0, 0) no longer being grey shows that brightness 0.5 is in the applied result.
        assertNotEquals(Color.GRAY, viewModel.stackUndo.value!!.peek().btmAffter!!.getPixel(0, 0))
    }
}
