package com.example.editphoto.screen

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.screen.viewmodel.MainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the editor's screens need around them in a test: the shared MainViewModel, waiting. */
object EditorTesting {

    /** Starts Koin with the editor's MainViewModel single, as di.appModule declares it. */
    fun startEditorKoin(): MainViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startKoin {
            androidContext(app)
            modules(module { single { MainViewModel(androidApplication()) } })
        }
        return GlobalContext.get().get()
    }

    /**
     * Runs the main looper, a frame at a time so that views are laid out and drawn, until condition
     * holds; the editor's work runs on other threads too.
     */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** A width x height photo of one colour. */
    fun photo(width: Int, height: Int, color: Int = Color.rgb(100, 100, 100)): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** Whether the view draws anything at its centre. */
    fun drawsAtCentre(view: View): Boolean {
        if (view.width == 0 || view.height == 0) return false
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2) != 0
    }
}
