package com.example.editphoto.widget.stickerView

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerViewTest {

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    private fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY)
        touch(view, MotionEvent.ACTION_MOVE, toX, toY)
        touch(view, MotionEvent.ACTION_UP, toX, toY)
    }

    @Test
    fun aStickerAddedBeforeLayoutIsPlacedThenMovedScaledAndFlipped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = StickerView(activity)
        val sticker = DrawableSticker(BitmapDrawable(activity.resources, Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)))
        // As the app's background screen does: added while the view has no size yet, to fill it.
        view.addSticker(sticker, 1.0f)
        view.layout(0, 0, 200, 100)
        assertEquals(2f, sticker.getMappedBoundPoints()[7] / 50f, 0.01f)
        assertEquals(100f, sticker.getMappedCenterPoint().x, 0.01f)

        // A constrained drag keeps the centre inside the view.
        view.isConstrained = true
        drag(view, 100f, 50f, 400f, 50f)
        assertEquals(200f, sticker.getMappedCenterPoint().x, 0.01f)

        // The scale handle (bottom right), dragged twice as far from the centre, doubles the size.
        val corner = sticker.getMappedBoundPoints()
        val center = sticker.getMappedCenterPoint()
        drag(view, corner[6], corner[7], 2 * corner[6] - center.x, 2 * corner[7] - center.y)
        assertEquals(200f, sticker.getMappedBoundPoints().let { it[2] - it[0] }, 0.5f)

        // The flip handle (top right) mirrors it.
        val top = sticker.getMappedBoundPoints()
        drag(view, top[2], top[3], top[2], top[3])
        assertTrue(sticker.isFlippedHorizontally)
    }
}
