package com.example.template.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TouchImageViewTest {

    private fun drag(view: TouchImageView, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        for ((action, x, y) in listOf(
            Triple(MotionEvent.ACTION_DOWN, fromX, fromY),
            Triple(MotionEvent.ACTION_MOVE, toX, toY),
            Triple(MotionEvent.ACTION_UP, toX, toY)
        )) {
            view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    /**
     * The remove screens take the bitmap pixel under a touch as (touch - transForm) / zoom: the
     * view must draw the image that way after a zoom and a drag; with panning off a drag moves
     * nothing.
     */
    @Test
    fun imageIsDrawnWhereTransFormAndZoomSay() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val view = TouchImageView(context)
        // Left half red, right half blue, 100 x 50.
        val image = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        Canvas(image).apply { drawColor(Color.BLUE); clipRect(0, 0, 50, 50); drawColor(Color.RED) }
        view.setImageBitmap(image)
        view.layout(0, 0, 300, 200)
        view.sharedConstructing(context)

        view.setZoomFloat(2f)
        view.setPan(true)
        drag(view, 150f, 100f, 170f, 90f)
        view.setPan(false)
        drag(view, 150f, 100f, 100f, 150f)

        // Centred at zoom 1 (100, 75); zoom 2 about the middle (50, 50); dragged by (20, -10).
        assertEquals(2f, view.currentZoom)
        assertEquals(70f, view.transForm.x)
        assertEquals(40f, view.transForm.y)
        val screen = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(screen))
        // The halves meet at bitmap x 50, drawn at 70 + 50 * 2 = 170; y 25 is drawn at 90.
        assertEquals(Color.RED, screen.getPixel(165, 90))
        assertEquals(Color.BLUE, screen.getPixel(175, 90))
        assertEquals(0, Color.alpha(screen.getPixel(65, 90)))
        assertEquals(0, Color.alpha(screen.getPixel(170, 35)))
    }
}
