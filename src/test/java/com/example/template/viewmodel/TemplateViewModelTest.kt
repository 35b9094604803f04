/*
 * Robolectric tests that each build a fresh TemplateViewModel on the test Application and drive it
 * the way the editor does. The first test checks its undo and redo stacks through their LiveData
 * values. The second checks on which thread a filter runs and on which its callback answers, using
 * onMain. The third seeds a PNG under filesDir and checks the cut-out that autoRemoveBg returns
 * and the loading flag it leaves.
 */
package com.example.template.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.screen.await
import com.example.template.model.FilterModel
import com.example.template.widget.stickerView.DrawableSticker
import com.zomato.photofilters.imageprocessors.SubFilter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The template editor's view model on its own: undo history, filters, stored cut-outs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class TemplateViewModelTest {
    /**
     * JUnit makes a new instance of the test class for each test method, so every test starts with
     * its own view model and empty stacks.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val vm = TemplateViewModel(app)

    /**
     * Under Robolectric the test body itself runs on the main looper's thread, so this is true for
     * code the view model runs inline and false for code it moves to another thread.
     */
    private fun onMain() = Looper.myLooper() == Looper.getMainLooper()

    @Test
    fun undoWithNothingLeftToUndoKeepsTheRedoHistory() {
        // One entry, an empty list, goes onto the undo stack.
        vm.pushDataUndo(listOf())
        // The first pop moves that entry over to redo. The second finds undo empty, and the
        // assertions below require it to leave the single redo entry in place.
        vm.popDataStack(true)
        vm.popDataStack(true)
        // The stacks are LiveData, whose value is nullable, hence !!; undo must be 0 and redo
        // exactly 1.
        assertEquals(0, vm.undoStack.value!!.size)
        assertEquals(1, vm.redoStack.value!!.size)
    }

    @Test
    fun aFilterWorksOffTheMainThreadAndAnswersOnIt() {
        var filteredOnMain: Boolean? = null
        // The sub-filter does no image work; it only records whether the filter pass ran on the
        // main thread.
        val model = FilterModel().apply { filter.addSubFilter(SubFilter { filteredOnMain = onMain() }) }
        var answeredOnMain: Boolean? = null
        // A 10 x 10 blank bitmap is enough, since only the threads are checked.
        vm.setFilterImage(model, DrawableSticker(app, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))) {
            answeredOnMain = onMain()
        }
        // Blocks until the answer callback has run, so both flags are set before the assertions.
        await { answeredOnMain != null }
        // false: the filter ran away from the main thread, while the answer (true) came back on
        // it.
        assertEquals(false, filteredOnMain)
        assertEquals(true, answeredOnMain)
    }

    @Test
    fun aPhotoWithAStoredCutOutEndsTheLoading() {
        // A solid red 20 x 20 photo, so any pixel of the returned bitmap tells whether it came
        // from these files.
        val photo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        for (dir in listOf("input", "output")) {
            // The same PNG is written as compare/input/a.png and compare/output/a.png, with mkdirs
            // first so the write does not fail on a missing directory.
            File(app.filesDir, "compare/$dir/a.png").apply { parentFile!!.mkdirs() }.outputStream()
                .use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        var cutOut: Bitmap? = null
        vm.autoRemoveBg(photo) { cutOut = it }
        await { cutOut != null }
        // Runs the tasks still posted to the main looper, so the loading flag's last update lands
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Pixel (5, 5) must be red, the colour of the stored image.
        assertEquals(Color.RED, cutOut!!.getPixel(5, 5))
        assertEquals(false, vm.isLoading.value)
    }
}
