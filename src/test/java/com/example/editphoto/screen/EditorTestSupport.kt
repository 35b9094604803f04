/*
 * Helpers shared by the editor screen tests. startEditor puts one MainViewModel into Koin for the
 * screens to resolve. await pumps the main looper until a condition holds. tap and drag feed touch
 * events to a view, and render draws it into a bitmap.
 */
package com.example.editphoto.screen

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.example.editphoto.screen.viewmodel.MainViewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The editor screens read the shared MainViewModel from Koin's root scope: one, holding [photo]
 * as the original, as EditActivity leaves it.
 */
fun startEditor(app: Application, photo: Bitmap): MainViewModel {
    val viewModel = MainViewModel(app)
    startKoin { modules(module { single { viewModel } }) }
    viewModel.bmtOriginal.value = photo
    return viewModel
}

fun await(condition: () -> Boolean) {
    // Polls for at most 15 seconds, then fails with "timed out". The condition is checked before
    // each round, so one that already holds returns without idling.
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Idling runs the work queued on the main thread, and the short sleep gives other threads
        // time to post theirs.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

fun tap(view: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    // The UP comes 50 ms after the DOWN at the same point: a press with no movement.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** A drag across the middle of [view], from x [from] to x [to]. */
fun drag(view: View, from: Float, to: Float) {
    val time = SystemClock.uptimeMillis()
    val y = view.height / 2f
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0))
    // A single MOVE jumps the whole distance, so the view sees one step from from to to.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, to, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, to, y, 0))
}

fun render(view: View): Bitmap =
    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
