/*
 * Drives TemplateActivity's bottom panels by tapping views as a user would, on the sale poster
 * opened by openSalePoster with a PickerViewModel added for the background picker. setUp unpacks
 * the fonts and three template packs into filesDir, copies one more font there, and writes a 30 by
 * 20 red PNG under Pictures. The helpers follow one pattern: act on a view, then idle the main
 * looper so posted work lands before anything is asserted. Lists are measured at 1000 by 1000
 * first, so the wanted row has a view holder. Panels are found by id and asserted to be shown;
 * pickers are found among the siblings of the effect parent.
 */
package com.example.template.screen

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.text.Layout
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.editphoto.photopicker.PickerViewModel
import com.example.template.R
import com.example.template.adapter.EditModelAdapter
import com.example.template.adapter.FontAdapter
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.screen.bottom.background.BottomTemplateBackgroundCategory
import com.example.template.screen.bottom.sticker.BottomTemplateObject
import com.example.template.screen.bottom.sticker.BottomTemplateSticker
import com.example.template.screen.crop.CropActivity2
import com.example.template.utils.Config
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker
import com.google.android.gms.ads.ez.EzApplication
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The editor's bottom panels, each tapped as the user would, on the bundled "Sale poster". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RobolectricConfig(application = EzApplication::class, qualifiers = "w400dp-h900dp")
class TemplatePanelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: TemplateActivity
    private val stickerView get() = activity.binding.stickerView
    /**
     * A getter, so it follows the activity after recreation.
     */
    private val vm get() = activity.templateViewModel

    @Before
    fun setUp() {
        // Its fonts (one more font as if downloaded too) and the packs.
        unzipAsset(app, "config/font.zip", app.filesDir)
        app.assets.open("fonts/broadway_regular.ttf").use { input ->
            File(app.filesDir, "font/broadway_regular.ttf").outputStream().use { input.copyTo(it) }
        }
        // The sticker, object and background packs are unpacked under app-asset, next to where the
        // resource downloads place theirs.
        listOf("template-sticker", "template-object", "template-background").forEach { unzipAsset(app, "$it.zip", File(app.filesDir, "app-asset")) }
        // A photo in the gallery, for the background picker's "My photos" tab.
        File(Environment.getExternalStorageDirectory(), "Pictures/red.png").apply { parentFile!!.mkdirs() }.outputStream().use {
            // Its 30 px width is what thePickersAddAShapeAStickerAndANewBackground checks after
            // picking it.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The lambda declares PickerViewModel as a Koin single built on app.
        activity = openSalePoster(app) { single { PickerViewModel(app) } }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * idleFor moves the looper clock ahead by ms and runs everything due, so posts delayed up to
     * 500 ms run too.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun layer(type: Sticker.TYPE) = stickerView.stickers.first { it.type == type }

    /**
     * The layer is selected on the view model directly, then idle lets the panel switch run.
     */
    private fun select(type: Sticker.TYPE) = layer(type).also { vm.stickerSelected.value = it; idle() }

    private fun render(): Bitmap = Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
        .also { stickerView.draw(Canvas(it)) }

    private fun <T : View> View.find(id: Int) = findViewById<T>(id)

    /** Lets the main looper and the threads that answer on it run, until done or timeout ms. */
    private fun waitFor(timeout: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        // The loop ends on done or on timeout without failing, so callers assert afterwards;
        // waitFor with a constant false simply waits the whole timeout.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun tap(panel: View, id: Int) {
        panel.find<View>(id).performClick()
        idle()
    }

    /** Taps a row of a list in a panel (or a view of the row), the list laid out at a size of its own. */
    private fun tapRow(panel: View, listId: Int, position: Int, childId: Int = 0) {
        val list = panel.find<RecyclerView>(listId)
        // Scrolling first means rows past the first screen are bound by the layout that follows.
        list.scrollToPosition(position)
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) row else row.find(childId)).performClick()
        idle()
    }

    private fun layOut(list: RecyclerView) {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // A fixed 1000 by 1000 size, independent of the bottom sheet's own state.
        list.measure(exactly(1000), exactly(1000))
        list.layout(0, 0, 1000, 1000)
    }

    /** A row of an edit menu by the function it holds. */
    private fun tapFunction(panel: View, listId: Int, func: Config.FuncId) {
        val models = (panel.find<RecyclerView>(listId).adapter as EditModelAdapter).list
        // indexOfFirst gives -1 when the function is absent; there is no view holder for -1, so
        // the !! in tapRow throws.
        tapRow(panel, listId, models.indexOfFirst { it.id == func.id })
    }

    /** Drags a bar of a panel to progress, as a touch does: start, move, stop. */
    private fun drag(panel: View, id: Int, progress: Int) {
        val bar = panel.find<SeekBar>(id)
        // The listener is taken from the shadow, so the start and stop calls reach it as a touch
        // would. Setting progress in between reports the change with fromUser false.
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = progress
        listener.onStopTrackingTouch(bar)
        idle()
    }

    private fun effectPanel(id: Int) = activity.findViewById<View>(id).also { assertTrue(it.isShown) }

    /**
     * Picks the first sibling of the effect parent that is a T; throws if none is attached.
     */
    private inline fun <reified T : View> picker() =
        (activity.binding.bottomTemplateEffectParent.parent as ViewGroup).children.first { it is T }

    /**
     * getValues fills the nine entries row by row; MSCALE_X and MSCALE_Y are the diagonal scale
     * entries.
     */
    private fun matrixValue(sticker: Sticker, index: Int) = FloatArray(9).also { sticker.matrix.getValues(it) }[index]

    @Test
    fun theSharedBarDuplicatesMovesFlipsLocksAndDeletesALayer() {
        // A row of the layer list selects its layer.
        val control = activity.binding.bottomTemplateStickerParent.bottomControlTemplate
        // Row 4 is the fifth layer, the sticker, in the order background, image, square, text,
        // sticker.
        tapRow(control, R.id.rcv_template, 4, R.id.ctr_content)
        val sticker = layer(Sticker.TYPE.STICKER)
        assertEquals(sticker, vm.stickerSelected.value)
        val menu = activity.binding.bottomTemplateStickerParent.bottomTemplateImage
        assertTrue(menu.isShown)

        tap(menu, R.id.iv_duplicate)
        val copy = stickerView.stickers.last()
        // The copy is appended on top and selected, so the count goes from 5 to 6.
        assertEquals(6, stickerView.stickerCount)
        assertNotSame(sticker, copy)
        assertEquals(copy, vm.stickerSelected.value)

        tap(menu, R.id.iv_down_layer)
        // The copy starts at index 5; down moves it to 4 and up back to 5.
        assertEquals(4, stickerView.stickers.indexOf(copy))
        tap(menu, R.id.iv_up_layer)
        assertEquals(5, stickerView.stickers.indexOf(copy))

        tap(menu, R.id.iv_flip_horizontal)
        // A negative scale on an axis means the layer is mirrored on that axis.
        assertTrue(matrixValue(copy, Matrix.MSCALE_X) < 0)
        tap(menu, R.id.iv_flip_vertical)
        assertTrue(matrixValue(copy, Matrix.MSCALE_Y) < 0)

        // Locked, the layer leaves the selection; the layer list unlocks it.
        tap(menu, R.id.iv_lock)
        assertTrue(copy.isLocked)
        // The lock clears the selection, which brings back the control panel with the layer list.
        assertNull(vm.stickerSelected.value)
        assertTrue(control.isShown)
        // Row 5 is the copy; its lock icon toggles the lock off.
        tapRow(control, R.id.rcv_template, 5, R.id.iv_lock)
        assertFalse(copy.isLocked)

        // Selected again, since the lock cleared it.
        vm.stickerSelected.value = copy
        idle()
        tap(menu, R.id.iv_delete)
        // Deleting the copy leaves the five original layers.
        assertEquals(5, stickerView.stickerCount)
        assertFalse(stickerView.stickers.contains(copy))
    }

    @Test
    fun thePickersAddAShapeAStickerAndANewBackground() {
        val control = activity.binding.bottomTemplateStickerParent.bottomControlTemplate
        tap(control, R.id.card_add)
        tapFunction(effectPanel(R.id.bottomTemplateAddLayer), R.id.rcv_add_layer, Config.FuncId.AddShape)
        tapRow(effectPanel(R.id.bottomTemplateAddShape), R.id.rcv_shape, 0)
        // Each add lands on top, so the new layers take indexes 5, 6, 7 and 8 as the count grows.
        assertEquals(Sticker.TYPE.SQUARE, stickerView.stickers[5].type)

        stickerView.performClick()
        idle()
        tap(control, R.id.card_add)
        tapFunction(effectPanel(R.id.bottomTemplateAddLayer), R.id.rcv_add_layer, Config.FuncId.AddSticker)
        val stickers = picker<BottomTemplateSticker>()
        assertTrue(stickers.isShown)
        tapRow(stickers, R.id.rcv_sticker, 0)
        assertEquals(Sticker.TYPE.STICKER, stickerView.stickers[6].type)

        stickerView.performClick()
        idle()
        tap(control, R.id.card_add)
        tapFunction(effectPanel(R.id.bottomTemplateAddLayer), R.id.rcv_add_layer, Config.FuncId.AddObject)
        tapRow(picker<BottomTemplateObject>().also { assertTrue(it.isShown) }, R.id.rcv_sticker, 0)
        assertEquals(Sticker.TYPE.OBJECT, stickerView.stickers[7].type)

        stickerView.performClick()
        idle()
        tap(control, R.id.card_add)
        tapFunction(effectPanel(R.id.bottomTemplateAddLayer), R.id.rcv_add_layer, Config.FuncId.AddText)
        // The new text layer starts with the add_text string.
        assertEquals(app.getString(R.string.add_text), (stickerView.stickers[8] as TextSticker).text)

        // The background's menu replaces it with a colour swatch of the colour tab.
        select(Sticker.TYPE.BACKGROUND)
        tapFunction(activity.binding.bottomTemplateStickerParent.bottomTemplateBackground, R.id.rcv_func_edit, Config.FuncId.ReplaceBackground)
        val backgrounds = picker<BottomTemplateBackgroundCategory>()
        assertTrue(backgrounds.isShown)
        // Tabs by row: 0 stock, 1 my photos, 2 colour, 3 gradient.
        tapRow(backgrounds, R.id.rcv_func, 2)
        idle()
        val colours = backgrounds.find<RecyclerView>(R.id.rcv_color)
        // tapRow finds the list by id under a panel, so the list's parent serves as that panel.
        tapRow(colours.parent as View, R.id.rcv_color, 3)
        val background = layer(Sticker.TYPE.BACKGROUND) as DrawableSticker
        // The new background is a bitmap filled with colour 3, read at (0, 0), and it stays at the
        // bottom of the stack.
        assertEquals(Color.parseColor(Config.colorHexString[3]), background.bitmapOriginal.getPixel(0, 0))
        assertEquals(0, stickerView.stickers.indexOf(background))
        // The stock tab: a category, then one of its backgrounds.
        tapRow(backgrounds, R.id.rcv_func, 0)
        tapRow(backgrounds, R.id.rcv_background, 0)
        tapRow(backgrounds, R.id.rcv_background, 0)
        assertEquals(24, (layer(Sticker.TYPE.BACKGROUND) as DrawableSticker).bitmapOriginal.width)
        // My photos: the gallery's photo; then a gradient.
        tapRow(backgrounds, R.id.rcv_func, 1)
        // The gallery query answers later on the main looper; this waits up to 3 s for a row.
        waitFor(3000) { backgrounds.find<RecyclerView>(R.id.rcv_photo).adapter!!.itemCount > 0 }
        tapRow(backgrounds, R.id.rcv_photo, 0)
        // The width of 30 matches the red PNG written in setUp.
        assertEquals(30, (layer(Sticker.TYPE.BACKGROUND) as DrawableSticker).bitmapOriginal.width)
        tapRow(backgrounds, R.id.rcv_func, 3)
        tapRow(backgrounds, R.id.rcv_gradient, 0)
        val gradient = (Config.gradientBackgrounds(app)[0] as BitmapDrawable).bitmap
        // sameAs compares pixels with the first gradient drawable's bitmap.
        assertTrue((layer(Sticker.TYPE.BACKGROUND) as DrawableSticker).bitmapOriginal.sameAs(gradient))
    }

    @Test
    fun aLayerRowDraggedReordersTheCanvasUndoAndRedoFollowAndASwipedRowIsDeleted() {
        // An edit first, as a user makes: the drag's undo entry must still hold the new order.
        vm.replaceSticker(layer(Sticker.TYPE.IMAGE))
        val control = activity.binding.bottomTemplateStickerParent.bottomControlTemplate
        val list = control.find<RecyclerView>(R.id.rcv_template)
        // The order is compared by sticker id.
        val ids = stickerView.stickers.map { it.id }
        layOut(list)
        // The first row's handle, pulled down past the second row and let go.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val handle = row.find<View>(R.id.iv_move)
        val x = handle.left + handle.width / 2f
        // The handle's centre in list coordinates: the row's top plus the handle's offset inside
        // the row.
        val y = row.top + handle.top + handle.height / 2f
        fun touch(action: Int, at: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, at, 0))
        touch(MotionEvent.ACTION_DOWN, y)
        // A 4 px move starts the drag; the list is laid out again before the long move past the
        // second row (row height plus 6).
        touch(MotionEvent.ACTION_MOVE, y + 4)
        layOut(list)
        touch(MotionEvent.ACTION_MOVE, y + row.height + 6)
        touch(MotionEvent.ACTION_UP, y + row.height + 6)
        idle()
        // Dragging row 0 past row 1 swaps the first two ids; the rest keep their places.
        val dragged = listOf(ids[1], ids[0]) + ids.drop(2)
        assertEquals(dragged, stickerView.stickers.map { it.id })
        activity.binding.ivUndo.performClick()
        idle()
        // Undo restores the order from before the drag, and redo swaps the two back.
        assertEquals(ids, stickerView.stickers.map { it.id })
        activity.binding.ivRedo.performClick()
        idle()
        assertEquals(dragged, stickerView.stickers.map { it.id })

        tapRow(control, R.id.rcv_template, 0, R.id.iv_delete)
        // Row 0 now holds ids[1], so deleting it leaves the dragged order without its head.
        assertEquals(dragged.drop(1), stickerView.stickers.map { it.id })
    }

    @Test
    fun aFilterAndAnAdjustmentChangeTheImageLayersPixels() {
        val image = select(Sticker.TYPE.IMAGE) as DrawableSticker
        val menu = activity.binding.bottomTemplateStickerParent.bottomTemplateImage
        val before = render()
        tapFunction(menu, R.id.rcv_func_edit, Config.FuncId.Filter)
        tapRow(effectPanel(R.id.bottomTemplateFilter), R.id.rcv_filter, 1)
        // The filter runs off the main thread and answers on it.
        waitFor(3000) { image.bitmapFilter != null }
        // Asserted again because waitFor does not fail on timeout.
        assertTrue(image.bitmapFilter != null)
        val filtered = render()
        assertFalse(filtered.sameAs(before))

        tapFunction(menu, R.id.rcv_func_edit, Config.FuncId.Adjust)
        drag(effectPanel(R.id.bottomTemplateAdjust), R.id.sb_brightness, 160)
        // A progress of 160 gives a brightness of 60, so the bar's value less 100 is the
        // brightness.
        assertEquals(60, image.adjustModel.brightness)
        assertFalse(render().sameAs(filtered))
    }

    @Test
    fun textIsRewrittenAlignedSetInAnotherFontAndResized() {
        val text = select(Sticker.TYPE.TEXT) as TextSticker
        val menu = activity.binding.bottomTemplateStickerParent.bottomTemplateText
        tapFunction(menu, R.id.rcv_func_edit, Config.FuncId.EditText)
        val edit = effectPanel(R.id.bottomTemplateEditText)
        // The keyboard's height lifts the panel above it.
        vm.keyboardHeight.value = 300
        // The keyboard height becomes the panel's bottom padding, here 300.
        assertEquals(300, edit.paddingBottom)
        edit.find<EditText>(R.id.edt_input).setText("Big Sale")
        tap(edit, R.id.iv_align_start)
        // Done applies the new text and the start alignment together.
        tap(edit, R.id.iv_done)
        assertEquals("Big Sale", text.text)
        assertEquals(Layout.Alignment.ALIGN_NORMAL, text.alignment)

        tapFunction(menu, R.id.rcv_func_edit, Config.FuncId.Font)
        val fonts = effectPanel(R.id.bottomTemplateFont).find<RecyclerView>(R.id.rcv_font)
        // -1 if the copied font is missing, which makes tapRow throw.
        val broadway = (fonts.adapter as FontAdapter).list.indexOfFirst { it.name == "broadway_regular.ttf" }
        tapRow(fonts.parent as View, R.id.rcv_font, broadway, R.id.btn_font)
        assertEquals("broadway_regular.ttf", text.fontName)

        val width = text.width
        tapFunction(menu, R.id.rcv_func_edit, Config.FuncId.TextResize)
        drag(effectPanel(R.id.bottomTemplateResize), R.id.sb_width, 100)
        val widened = text.width
        assertTrue(widened > width)
        // Removing the resize narrows the box again.
        tap(effectPanel(R.id.bottomTemplateResize), R.id.iv_remove_effect)
        // Removing the effect makes the box narrower than the widened width.
        assertTrue(text.width < widened)
    }

    @Test
    fun aBackgroundLayerIsCroppedThroughCropActivity2() {
        select(Sticker.TYPE.BACKGROUND)
        tapFunction(activity.binding.bottomTemplateStickerParent.bottomTemplateBackground, R.id.rcv_func_edit, Config.FuncId.Crop)
        // The recorded intent is used both to build CropActivity2 and to hand the result back
        // later.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropActivity2::class.java.name, started.intent.component!!.className)
        val crop = Robolectric.buildActivity(CropActivity2::class.java, started.intent).setup().visible().get()
        // The crop view loads the background off the main thread; give it time to.
        waitFor(1500) { false }
        // Row 1 of the crop list gives the square result checked at the end.
        tapRow(crop.window.decorView, R.id.rcv_crop, 1)
        crop.findViewById<View>(R.id.im_check).performClick()
        // Up to 10 s for the crop to finish and set its result.
        waitFor(10_000) { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)

        // The two activities are not linked here, so the result is handed to the editor by hand.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()
        val cropped = (layer(Sticker.TYPE.BACKGROUND) as DrawableSticker).bitmapCrop!!
        assertEquals(cropped.width, cropped.height)
    }

    @Test
    fun cornersShadowReflectionBlurColourAndOpacityReachTheDrawing() {
        select(Sticker.TYPE.BACKGROUND)
        tapFunction(activity.binding.bottomTemplateStickerParent.bottomTemplateBackground, R.id.rcv_func_edit, Config.FuncId.Corners)
        drag(effectPanel(R.id.bottomTemplateCorners), R.id.sb_corner, 100)
        stickerView.performClick()
        idle()
        // Rounded, the background leaves the canvas's corner empty.
        assertEquals(0, Color.alpha(render().getPixel(1, 1)))

        select(Sticker.TYPE.IMAGE)
        val menu = activity.binding.bottomTemplateStickerParent.bottomTemplateImage
        val effects = listOf(
            Triple(Config.FuncId.Shadow, R.id.bottomTemplateShadow, R.id.sb_horizontal),
            Triple(Config.FuncId.Reflection, R.id.bottomTemplateRefection, R.id.sb_opacity),
            Triple(Config.FuncId.Blur, R.id.bottomTemplateBlur, R.id.sb_blur),
            Triple(Config.FuncId.Opacity, R.id.bottomTemplateOpacity, R.id.sb_opacity),
        )
        for ((func, panel, bar) in effects) {
            val before = render()
            tapFunction(menu, R.id.rcv_func_edit, func)
            drag(effectPanel(panel), bar, 80)
            // Each effect must change the render from the one before it; the function's name
            // labels a failure.
            assertFalse(func.name, render().sameAs(before))
        }
        // A whole drag is one undo step: one Undo takes the opacity back.
        activity.binding.ivUndo.performClick()
        idle()
        assertEquals(255, (layer(Sticker.TYPE.IMAGE) as DrawableSticker).alpha)

        val shape = select(Sticker.TYPE.SQUARE) as DrawableSticker
        tapFunction(activity.binding.bottomTemplateStickerParent.bottomTemplateSquare, R.id.rcv_func_edit, Config.FuncId.SquareColor)
        tapRow(effectPanel(R.id.bottomTemplateColor), R.id.rcv_color, 3)
        // shape.color is a colour string, so it is parsed before comparing with the swatch.
        assertEquals(Color.parseColor(Config.colorHexString[3]), Color.parseColor(shape.color))
    }

    @Test
    fun redoGivesBackWhatUndoTookAndCloseAsksBeforeDiscarding() {
        val image = layer(Sticker.TYPE.IMAGE) as DrawableSticker
        image.alpha = 60
        vm.replaceSticker(image)
        activity.binding.ivUndo.performClick()
        idle()
        activity.binding.ivRedo.performClick()
        idle()
        // Redo brings back the alpha of 60 that undo removed.
        assertEquals(60, (layer(Sticker.TYPE.IMAGE) as DrawableSticker).alpha)

        activity.binding.ivClose.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aColourMadeFullyTransparentOnTheWheelClearsTheBackground() {
        select(Sticker.TYPE.BACKGROUND)
        tapFunction(activity.binding.bottomTemplateStickerParent.bottomTemplateBackground, R.id.rcv_func_edit, Config.FuncId.ReplaceBackground)
        val backgrounds = picker<BottomTemplateBackgroundCategory>()
        tapRow(backgrounds, R.id.rcv_func, 2)
        // The alpha slider's left end.
        backgrounds.find<View>(R.id.alphaSlider).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle()
        // The background's pixel is fully transparent.
        assertEquals(0, Color.alpha((layer(Sticker.TYPE.BACKGROUND) as DrawableSticker).bitmapOriginal.getPixel(0, 0)))
    }

    @Test
    fun aRecreatedEditorShowsTheSelectedLayersPanelAndTheOldPanelsNoLongerFollow() {
        // The background selected and its picker open when the screen is recreated (e.g. turned).
        select(Sticker.TYPE.BACKGROUND)
        tapFunction(activity.binding.bottomTemplateStickerParent.bottomTemplateBackground, R.id.rcv_func_edit, Config.FuncId.ReplaceBackground)
        val old = activity.window.decorView.allViews.filterIsInstance<BaseBottomTemplate>().toList()
        // The shadow's controller field holds the controller that built this activity, so
        // recreate() rebuilds this same instance's screen.
        activity = ReflectionHelpers.getField<ActivityController<TemplateActivity>>(shadowOf(activity), "controller").recreate().get()
        idle(2000)
        // The background's panel is shown again for the layer that was selected before.
        assertTrue(activity.binding.bottomTemplateStickerParent.bottomTemplateBackground.isShown)
        val image = select(Sticker.TYPE.IMAGE)
        vm.effectSelected.value = Config.FuncId.Opacity.id
        idle()
        // None of the panels from before recreation took the newly selected image as its sticker.
        assertTrue(old.none { it.stickerSelect == image })

        // The picker pages that the system rebuilt take a tap without failing.
        select(Sticker.TYPE.BACKGROUND)
        tapFunction(activity.binding.bottomTemplateStickerParent.bottomTemplateBackground, R.id.rcv_func_edit, Config.FuncId.ReplaceBackground)
        val backgrounds = picker<BottomTemplateBackgroundCategory>()
        // Gradient tab, then my photos, each tapped once on the rebuilt picker pages.
        tapRow(backgrounds, R.id.rcv_func, 3)
        tapRow(backgrounds, R.id.rcv_gradient, 0)
        tapRow(backgrounds, R.id.rcv_func, 1)
        waitFor(3000) { backgrounds.find<RecyclerView>(R.id.rcv_photo).adapter!!.itemCount > 0 }
        tapRow(backgrounds, R.id.rcv_photo, 0)
    }
}
