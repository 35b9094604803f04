/*
 * Runs a background-removal editing screen. The picked photo from SingleBitmap is cut out by
 * templateViewModel, reduced to a 1024 version and shown in ivDrawing, where the user pans and
 * zooms, erases with a brush, repairs by painting photo pixels back, or taps to clear a
 * same-coloured region. Each finished edit is stored as one entry across parallel lists (path,
 * cleared points, type code, brush width). updateCanvas rebuilds masterBitmap by redrawing
 * lastEditBitmap and replaying those entries in order, and that replay is how undo and redo take
 * effect. Touches are mapped from screen to bitmap pixels through the view's translation and zoom
 * after shifting up by offsetBrush, and Next writes the result back into SingleBitmap.
 */
package com.example.template.screen.remove

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.lifecycleScope

import com.example.baseproject.utils.ViewUtils
import com.example.baseproject.extensions.resizeBitmapByCanvas
import com.example.template.BaseTemplateActivity
import com.example.template.R
import com.example.template.databinding.ActivityRemoveTemplateBinding
import com.example.template.model.SingleBitmap
import com.example.template.utils.Config
import com.example.template.utils.TemplateUtil
import com.example.template.widget.BrushView

import java.util.LinkedList
import java.util.Queue
import java.util.Vector

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the click listener for every toolbar button, and onClick dispatches by view id.
 */
class RemoveTemplateActivity : BaseTemplateActivity<ActivityRemoveTemplateBinding>(),
    View.OnClickListener {

    /**
     * The bitmap being edited and shown in ivDrawing. canvasMaster draws into it, magic fills set
     * its pixels directly, and each setBitmap call replaces it with a new object.
     */
    internal lateinit var masterBitmap: Bitmap
    /**
     * Untouched copy of the last bitmap passed to setBitmap. Every updateCanvas rebuild starts
     * from it, so edits are never written onto it.
     */
    private lateinit var lastEditBitmap: Bitmap
    /**
     * The picked photo scaled to the cut-out's size. Repair strokes paint through it as a shader,
     * so restored pixels come from the same coordinates.
     */
    internal lateinit var resizeBitmap: Bitmap
    /**
     * Canvas over masterBitmap. It stays null until setBitmap runs, so the ?. draws before then do
     * nothing.
     */
    private var canvasMaster: Canvas? = null
    /**
     * Screen pixels subtracted from every touch's y before mapping, so strokes and fills land
     * above the finger. The same value is handed to brushView.
     */
    private var offsetBrush = 250f
    /**
     * Holds the same bitmap as resizeBitmap once initView assigns it; the live repair stroke in
     * drawOnTouchMove shades from this one.
     */
    internal lateinit var originalBitmap: Bitmap
    /**
     * Stroke width in bitmap pixels, set on touch-down as sizeBrush / zoom. For example, 60 at
     * zoom 2 gives 30, so the stroke covers the same screen width at any zoom.
     */
    private var updatedBrushSize = 0

    /**
     * Last magic tap in bitmap coordinates, read by the fill coroutine.
     */
    private var targetValueX = 0
    private var targetValueY = 0

    /**
     * Width of each committed edit, parallel to paths.
     */
    var brushSizes: Vector<Int> = Vector()  //brush size
    private var redoBrushSizes: Vector<Int> = Vector()
    /**
     * Stroke in progress, in bitmap coordinates. A fresh Path replaces it on commit, so stored
     * paths are not extended later.
     */
    private var drawingPath: Path = Path()

    /**
     * Committed strokes. Index i in paths, targetPointsArray, erasing and brushSizes describes the
     * same edit, and undo and redo remove the same index from each list.
     */
    private val paths: ArrayList<Path> = arrayListOf()
    /**
     * Pixels cleared by each edit, filled in only by magic fills.
     */
    private val targetPointsArray: ArrayList<Vector<Point>> = arrayListOf()
    private val redoTargetPointsArray: ArrayList<Vector<Point>> = arrayListOf()
    private val redoPaths: ArrayList<Path> = arrayListOf()


    /**
     * Type code per committed edit, read by updateCanvas; the codes are listed above
     * addDrawingPathToArrayList.
     */
    private var erasing: Vector<Int> = Vector()
    private var redoErasing: Vector<Int> = Vector()

    /**
     * Pixels cleared by the fill in progress. addDrawingPathToArrayList stores this vector and
     * starts a new one.
     */
    internal var targetPoints = Vector<Point>()

    /**
     * Brush size in pixels from the dimension resource, resolved on first use.
     */
    private val sizeBrush by lazy {
        resources.getDimensionPixelSize(R.dimen._20sdp).toFloat()
    }
    /**
     * Set while a multi-finger zoom-mode gesture moves the slider, so the slider listener skips
     * pushing the zoom back into ivDrawing.
     */
    private var isZooming = false


    override fun getViewBinding(): ActivityRemoveTemplateBinding {
        return ActivityRemoveTemplateBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Sends the picked photo to the view model for automatic cut-out and sets up the screen once
     * the reduced result arrives. With no picked photo, only the tool list and slider are set up.
     */
    override fun initView() {
        super.initView()
        SingleBitmap.instance.bitmapSelect?.let {
            // Next hands the result back at the picked photo's size.
            SingleBitmap.instance.width = it.width
            SingleBitmap.instance.height = it.height
            templateViewModel.isLoading().value = true
            templateViewModel.autoRemoveBg(it) { bmtRemove ->
                templateViewModel.createBitmapQuanlity(
                    bmtRemove, 1024
                ) { resize ->
                    // Repair paints from the picked photo at the cut-out's size, so it can bring
                    // back what the automatic cut removed too.
                    resizeBitmap = Bitmap.createScaledBitmap(it, resize.width, resize.height, true)
                    originalBitmap = resizeBitmap

                    // setBitmap runs twice. This call shows the photo, and the later call with
                    // resize replaces masterBitmap and lastEditBitmap with the cut-out, which
                    // becomes the base every rebuild starts from.
                    setBitmap(originalBitmap)
                    binding.ivDrawing.sharedConstructing(this@RemoveTemplateActivity)
                    binding.ivDrawing.visibility = View.VISIBLE
                    // The screen works on the 1024 version, the size that repair strokes paint
                    // from, so they line up; Next scales the result back to the photo's size.
                    setBitmap(resize)

                    // Places the brush preview at half the cut-out's width and height.
                    updateBrush(
                        (bmtRemove.width / 2).toFloat(), (bmtRemove.height / 2).toFloat()
                    )

                    if (!::masterBitmap.isInitialized) {
                        toast(getString(R.string.app_error))
                        finish()
                    }
                    templateViewModel.isLoading().postValue(false)
                    // Starts in manual mode, then after 300 ms hands touches to panning. drawMode
                    // still holds its initial Zoom value, so touches go to pan and zoom.
                    selectDrawManual()
                    Handler().postDelayed({ selectDrawZoom() }, 300)
                }
            }
        }
        // Fills the tool list with its first item selected and starts the slider at zoom 1.
        binding.bottomControl.setupListData(Config.dataRemove(this), 0)
        binding.sbZoom.setValue(1f)
    }

    override fun getViewException(): Array<View?> {
        return arrayOf<View?>(binding.ivDrawing, binding.brushView)
    }

    /**
     * Makes two mutable ARGB_8888 copies, lastEditBitmap as the rebuild base and masterBitmap as
     * the drawing target under a new canvasMaster, then shows masterBitmap. Edits drawn on the
     * previous master are dropped.
     */
    internal fun setBitmap(bitmap: Bitmap) {
        lastEditBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val mutableBitmap = lastEditBitmap.copy(Bitmap.Config.ARGB_8888, true)
        canvasMaster = Canvas(mutableBitmap)
        masterBitmap = mutableBitmap
        canvasMaster?.drawBitmap(lastEditBitmap, 0f, 0f, null)
        binding.ivDrawing.setImageBitmap(masterBitmap)
    }

    override fun initListener() {
        super.initListener()
        // Each select call runs before drawMode is assigned, so it sees the previous mode.
        // selectDrawRepair and selectDrawMagic rely on that to detect entering or leaving repair.
        // Unknown ids fall back to MANUAL without redrawing.
        binding.bottomControl.itemClickListener = {
            drawMode = when (it.id) {
                Config.RemoveId.Manual.value -> {
                    selectDrawManual()
                    DrawingMode.MANUAL
                }

                Config.RemoveId.Repair.value -> {
                    selectDrawRepair()
                    DrawingMode.REPAIR
                }

                Config.RemoveId.Magic.value -> {
                    selectDrawMagic()
                    DrawingMode.MAGIC
                }

                else -> {
                    DrawingMode.MANUAL
                }
            }
            updateBtnUndoRedo()
        }
        binding.ivDrawing.setOnTouchListener(MainTouchListner())
        binding.imBack.setOnClickListener(this)
        binding.imNext.setOnClickListener(this)
        binding.imUndo.setOnClickListener(this)
        binding.imRedo.setOnClickListener(this)
        binding.ivFuncErase.setOnClickListener(this)
        binding.ivFuncZoom.setOnClickListener(this)
        binding.ivSubtraction.setOnClickListener(this)
        binding.ivPlush.setOnClickListener(this)
        // Slider changes set the view's zoom, except while isZooming marks that the slider is
        // following a pinch.
        binding.sbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!isZooming) {
                    binding.ivDrawing.setZoomFloat(binding.sbZoom.value)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Starts as Zoom, so the first touches pan and zoom. The tool list and the erase/zoom switch
     * change it.
     */
    private var drawMode = DrawingMode.Zoom


    /**
     * Leaving repair first runs updateCanvas, which rebuilds from the edit history and so drops
     * the green repair overlay.
     */
    private fun selectDrawMagic() {
        if (drawMode == DrawingMode.REPAIR) {
            drawMode = DrawingMode.MAGIC
            updateCanvas()
        }
        drawMode = DrawingMode.MAGIC
        binding.brushView.setMode(BrushView.BRUSH_MODE.TARGET)
        binding.ivDrawing.setPan(false)
        binding.brushView.invalidate()
    }

    private fun selectDrawRepair() {
        // On entering repair, shows what was removed. The photo is drawn, tinted with translucent
        // green (alpha 150), then the current result is drawn over it, so kept areas look normal
        // and removed areas look green. The overlay lives only on masterBitmap and not in the
        // history, so the next updateCanvas removes it.
        if (::masterBitmap.isInitialized && drawMode != DrawingMode.REPAIR) {
            val resultSnapshot = masterBitmap.copy(masterBitmap.config, false)
            canvasMaster?.drawBitmap(resizeBitmap, 0f, 0f, null)
            canvasMaster?.drawColor(Color.argb(150, 0, 255, 20))
            canvasMaster?.drawBitmap(resultSnapshot, 0f, 0f, null)
        }
        binding.ivDrawing.setPan(false)
        binding.brushView.setMode(BrushView.BRUSH_MODE.ERASE)
        binding.brushView.invalidate()
    }

    /**
     * Rebuilds from history, which also clears any repair overlay, and shows the brush preview.
     */
    internal fun selectDrawManual() {
        binding.ivDrawing.setPan(false)
        binding.brushView.setMode(BrushView.BRUSH_MODE.ERASE)
        binding.brushView.invalidate()
        updateCanvas()
        binding.brushView.visibility = View.VISIBLE
    }

    /**
     * Lets ivDrawing pan, sets brushView to NONE and rebuilds the canvas.
     */
    internal fun selectDrawZoom() {
        binding.ivDrawing.setPan(true)
        binding.brushView.setMode(BrushView.BRUSH_MODE.NONE)
        binding.brushView.invalidate()
        updateCanvas()
    }

    inner class MainTouchListner : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            val action = event.action
            // Cleared on every event and set again only while a zoom-mode touch has more than one
            // pointer.
            isZooming = false
            if (drawMode == DrawingMode.Zoom) {
                binding.ivDrawing.onTouchEvent(event)
                if (event.pointerCount > 1) {
                    isZooming = true
                    binding.sbZoom.setValue(binding.ivDrawing.currentZoom)
                }
            } else if (action == MotionEvent.ACTION_DOWN) {
                // Touch-down starts a stroke in erase or repair, and the event also reaches
                // ivDrawing in every drawing mode.
                if (drawMode == DrawingMode.MANUAL || drawMode == DrawingMode.REPAIR) {
                    moveTopoint(event.x, event.y)
                }
                binding.ivDrawing.onTouchEvent(event)
            } else if (action == MotionEvent.ACTION_MOVE) {
                // Moves update the preview in every drawing mode, magic included, but extend and
                // paint the stroke only in erase and repair.
                updateBrush(event.x, event.y)
                if (drawMode == DrawingMode.MANUAL || drawMode == DrawingMode.REPAIR) {
                    binding.brushView.addLineToLessoLineDrawingPath(event.x, event.y)
                    lineTopoint(event.x, event.y)
                    drawOnTouchMove()
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                // Lifting commits the stroke. In magic mode it runs the fill at the lift point
                // instead, shifted up by offsetBrush.
                if (drawMode == DrawingMode.MANUAL || drawMode == DrawingMode.REPAIR) {
                    addDrawingPathToArrayList()
                } else if (drawMode == DrawingMode.MAGIC) {
                    applyFloodFil(event.x, event.y)
                }
            }
            return true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_back -> finish()
            R.id.im_next -> {
                // Rebuilds first so no repair overlay is handed on. The result is scaled back to
                // the stored photo size when both values are positive, and otherwise handed on at
                // working size.
                selectDrawManual()
                SingleBitmap.instance.bitmapSelect =
                    if (SingleBitmap.instance.width > 0 && SingleBitmap.instance.height > 0) masterBitmap.resizeBitmapByCanvas(
                        SingleBitmap.instance.width, SingleBitmap.instance.height
                    ) else masterBitmap
                setResult(Activity.RESULT_OK)
                finish()
            }

            R.id.im_undo -> undoBtnClicked()
            R.id.im_redo -> redoBtnClicked()
            R.id.iv_func_erase -> setStateFuncZoom(false)
            R.id.iv_func_zoom -> setStateFuncZoom(true)
            // The minus and plus buttons step the slider by 0.2.
            R.id.iv_subtraction -> binding.sbZoom.setValue(binding.sbZoom.value - 0.2f)
            R.id.iv_plush -> binding.sbZoom.setValue(binding.sbZoom.value + 0.2f)
        }
    }

    /**
     * Switches between the zoom panel and the tool list, setting drawMode after the select call.
     * Leaving zoom always returns to erase mode and reselects the list's first item, the index it
     * was set up with.
     */
    private fun setStateFuncZoom(zoomSelected: Boolean) {
        if (zoomSelected) {
            selectDrawZoom()
            drawMode = DrawingMode.Zoom
            binding.ivFuncZoom.setBackgroundResource(R.drawable.bg_switch_right_selected)
            binding.ivFuncZoom.setColorFilter(Color.WHITE)
            binding.ivFuncErase.setBackgroundResource(R.drawable.bg_switch_left)
            binding.ivFuncErase.setColorFilter(resources.getColor(R.color.color_8d8d8d))
            ViewUtils.showView(false, binding.lnZoom, 300L)
            ViewUtils.hideView(false, binding.bottomControl, 300L)
        } else {
            selectDrawManual()
            drawMode = DrawingMode.MANUAL
            binding.bottomControl.setItemSelect(0)
            binding.ivFuncZoom.setBackgroundResource(R.drawable.bg_switch_right)
            binding.ivFuncZoom.setColorFilter(resources.getColor(R.color.color_8d8d8d))
            binding.ivFuncErase.setBackgroundResource(R.drawable.bg_switch_left_selected)
            binding.ivFuncErase.setColorFilter(Color.WHITE)
            ViewUtils.showView(false, binding.bottomControl, 300L)
            ViewUtils.hideView(false, binding.lnZoom, 300L)
        }
    }

    /**
     * Maps the touch to bitmap coordinates the same way the stroke methods do: x 500, translation
     * 100 and zoom 2 give column 200. Touches outside the bitmap are ignored, and the colour at
     * the mapped pixel becomes the fill target.
     */
    private fun applyFloodFil(startx: Float, starty: Float) {
        val currentZoom = binding.ivDrawing.currentZoom
        val shiftedY = starty - offsetBrush

        val transForm = binding.ivDrawing.transForm
        val evalTouchx = ((startx - transForm.x) / currentZoom.toDouble()).toInt()
        val evalTouchy = ((shiftedY - transForm.y) / currentZoom.toDouble()).toInt()
        if (evalTouchx < 0 || evalTouchx >= masterBitmap.width) {
            return
        }
        if (evalTouchy < 0 || evalTouchy >= masterBitmap.height) {
            return
        }
        targetValueX = evalTouchx
        targetValueY = evalTouchy
        // Runs on Main so the loading flag can be set directly while the fill switches thread.
        // Whether or not the fill throws, the cleared points are committed as a type-6 edit and
        // the redo history is dropped.
        lifecycleScope.launch(Dispatchers.Main) {
            templateViewModel.isLoading().value = true
            try {
                floodFill(masterBitmap, Point(targetValueX, targetValueY), masterBitmap.getPixel(
                        targetValueX, targetValueY
                    ))
            } catch (e: Exception) {
            }
            addDrawingPathToArrayList()
            resetRedoPathArrays()
            binding.ivDrawing.invalidate()
            templateViewModel.isLoading().value = false
        }
    }

    /**
     * Scanline fill on bmp in place. Each polled point that matches targetColor starts a run
     * cleared leftward from it and rightward from the next column, and every cleared pixel queues
     * its matching neighbours above and below. Each cleared pixel is also appended to targetPoints
     * so updateCanvas can replay the fill. Returns the same bitmap.
     */
    private suspend fun floodFill(bmp: Bitmap, pt: Point, targetColor: Int): Bitmap {
        // Off the main thread, so the screen stays live and shows the loading dialog meanwhile.
        return withContext(Dispatchers.Default) {
            val queue: Queue<Point> = LinkedList()
            queue.add(pt)
            while (queue.size > 0) {
                // A point can be queued more than once, so the match check on poll decides whether
                // it still starts a run.
                val n = queue.poll()!!
                if (TemplateUtil.compareColor(bmp.getPixel(n.x, n.y), targetColor)) {
                    // w starts one column right of n, so the two walks share no pixel.
                    val w = Point(n.x + 1, n.y)
                    while (n.x > 0 && TemplateUtil.compareColor(bmp.getPixel(n.x, n.y), targetColor)) {
                        bmp.setPixel(n.x, n.y, Color.TRANSPARENT)
                        targetPoints.add(Point(n.x, n.y))
                        // Neighbour checks stay within rows 0 to height − 1 so getPixel stays in
                        // range.
                        if (n.y > 0 && TemplateUtil.compareColor(bmp.getPixel(n.x, n.y - 1), targetColor)) queue.add(
                            Point(
                                n.x, n.y - 1
                            )
                        )
                        if (n.y < bmp.height - 1 && TemplateUtil.compareColor(
                                bmp.getPixel(n.x, n.y + 1), targetColor
                            )
                        ) queue.add(Point(n.x, n.y + 1))
                        n.x--
                    }
                    while (w.x < bmp.width - 1 && TemplateUtil.compareColor(bmp.getPixel(w.x, w.y), targetColor)) {
                        bmp.setPixel(w.x, w.y, Color.TRANSPARENT)
                        targetPoints.add(Point(w.x, w.y))
                        if (w.y > 0 && TemplateUtil.compareColor(bmp.getPixel(w.x, w.y - 1), targetColor)) queue.add(
                            Point(
                                w.x, w.y - 1
                            )
                        )
                        if (w.y < bmp.height - 1 && TemplateUtil.compareColor(
                                bmp.getPixel(w.x, w.y + 1), targetColor
                            )
                        ) queue.add(Point(w.x, w.y + 1))
                        w.x++
                    }
                }
            }
            bmp
        }
    }

    // stroke type per path: 1 = erase, 2 = repair, 6 = magic
    private fun addDrawingPathToArrayList() {
        // Modes other than these three add no code, and updateCanvas reads a missing code as 1.
        when (drawMode) {
            DrawingMode.MANUAL -> {
                erasing.add(1)
            }

            DrawingMode.REPAIR -> {
                erasing.add(2)
            }

            DrawingMode.MAGIC -> {
                erasing.add(6)
            }

            else -> {}
        }
        paths.add(drawingPath)
        targetPointsArray.add(targetPoints)
        brushSizes.add(updatedBrushSize)
        // Fresh objects replace the stored ones, so later strokes and fills leave committed
        // entries as they are.
        drawingPath = Path()
        targetPoints = Vector()
    }

    /**
     * Clears masterBitmap, redraws lastEditBitmap, then replays every committed edit in order, so
     * undo and redo only need to change the lists. A missing width falls back to updatedBrushSize.
     */
    private fun updateCanvas() {
        canvasMaster?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvasMaster?.drawBitmap(lastEditBitmap, 0f, 0f, null)

        var i = 0

        while (i < paths.size) {
            val brushSize = if (i < brushSizes.size) brushSizes[i] else updatedBrushSize
            val eraser: Int =
                if (i < erasing.size) erasing[i] else 1
            val strokePaint = Paint()
            strokePaint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeJoin = Paint.Join.ROUND
            strokePaint.strokeCap = Paint.Cap.ROUND
            strokePaint.isAntiAlias = true
            strokePaint.strokeWidth = brushSize.toFloat()
            when (eraser) {
                1 -> {
                    strokePaint.color = Color.TRANSPARENT
                    // SRC with a transparent colour writes transparent pixels instead of blending,
                    // which is what makes the stroke erase.
                    strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                    canvasMaster?.drawPath(paths[i], strokePaint)
                }

                2 -> {
                    // Painting through a shader of resizeBitmap copies the photo's pixels back
                    // along the stroke at the same positions.
                    val repairShader = BitmapShader(
                        resizeBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                    )
                    strokePaint.color = Color.WHITE
                    strokePaint.shader = repairShader
                    canvasMaster?.drawPath(paths[i], strokePaint)
                }

                // A magic fill is replayed by clearing the pixels it cleared.
                6 -> for (p in targetPointsArray[i]) masterBitmap.setPixel(p.x, p.y, Color.TRANSPARENT)
            }
            i++
        }
        binding.ivDrawing.invalidate()
    }

    /**
     * Dims and disables undo and redo while in repair. It is called only when a tool is picked
     * from the list.
     */
    private fun updateBtnUndoRedo() {
        binding.imRedo.alpha = if (drawMode == DrawingMode.REPAIR) 0.5f else 1f
        binding.imUndo.alpha = if (drawMode == DrawingMode.REPAIR) 0.5f else 1f
        binding.imRedo.isEnabled = drawMode != DrawingMode.REPAIR
        binding.imUndo.isEnabled = drawMode != DrawingMode.REPAIR
    }

    /**
     * Starts the stroke and drops the redo history. The point maps to bitmap pixels as (coordinate
     * − translation) / zoom, truncated: y 800 with offsetBrush 250, translation 50 and zoom 2
     * gives row 250. The brush width fixed here holds for the whole stroke.
     */
    private fun moveTopoint(startx: Float, starty: Float) {
        val currentZoom = binding.ivDrawing.currentZoom
        val shiftedY = starty - offsetBrush
        if (redoPaths.isNotEmpty()) resetRedoPathArrays()
        val transForm = binding.ivDrawing.transForm
        drawingPath.moveTo(
            ((startx - transForm.x) / currentZoom.toDouble()).toInt()
                .toFloat(),
            ((shiftedY - transForm.y) / currentZoom.toDouble())
                .toInt().toFloat()
        )
        updatedBrushSize = (sizeBrush / currentZoom).toInt()
    }

    /**
     * Extends the stroke using the same mapping as moveTopoint.
     */
    private fun lineTopoint(startx: Float, starty: Float) {
        val shiftedY = starty - offsetBrush
        val currentZoom = binding.ivDrawing.currentZoom
        val transForm = binding.ivDrawing.transForm
        drawingPath.lineTo(
            ((startx - transForm.x) / currentZoom.toDouble()).toInt()
                .toFloat(),
            ((shiftedY - transForm.y) / currentZoom.toDouble())
                .toInt().toFloat()
        )
    }

    /**
     * Paints the whole stroke so far straight onto masterBitmap for live feedback, with the paint
     * settings updateCanvas uses for codes 1 and 2. The committed copy is redrawn from history on
     * the next rebuild.
     */
    private fun drawOnTouchMove() {
        val paint = Paint()
        paint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        paint.strokeWidth = updatedBrushSize.toFloat()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        if (drawMode == DrawingMode.MANUAL) {
            paint.color = Color.TRANSPARENT
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        } else if (drawMode == DrawingMode.REPAIR) {
            val repairShader = BitmapShader(
                originalBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
            )
            paint.setColor(Color.WHITE)
            paint.shader = repairShader
        }
        canvasMaster?.drawPath(drawingPath, paint)
        binding.ivDrawing.invalidate()
    }

    /**
     * Places the brush preview at the raw touch in screen coordinates and hands it offsetBrush.
     * The preview is hidden in zoom mode, and its width, half of sizeBrush, does not change with
     * zoom.
     */
    internal fun updateBrush(x: Float, y: Float) {
        binding.brushView.visibility = if (drawMode == DrawingMode.Zoom) View.GONE else View.VISIBLE
        binding.brushView.offset = offsetBrush
        binding.brushView.centerx = x
        binding.brushView.centery = y
        binding.brushView.width = sizeBrush / 2f

        binding.brushView.invalidate()
    }

    /**
     * Moves the newest entry of each parallel list onto its redo list, then rebuilds the canvas.
     */
    private fun undoBtnClicked() {
        val pathCount = paths.size
        if (pathCount != 0) {
            try {
                val removedPointArray = targetPointsArray.removeAt(pathCount - 1)
                redoTargetPointsArray.add(removedPointArray)

                val removedPath = paths.removeAt(pathCount - 1)
                redoPaths.add(removedPath)
                redoErasing.add(erasing.removeAt(pathCount - 1))
                redoBrushSizes.add(brushSizes.removeAt(pathCount - 1))

                updateCanvas()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The reverse of undo: takes the newest redo entry back into the history and rebuilds. The
     * redo lists are cleared when a new stroke starts or a fill finishes.
     */
    private fun redoBtnClicked() {
        val redoPathCount = redoPaths.size
        if (redoPathCount != 0) {
            try {
                targetPointsArray.add(redoTargetPointsArray.removeAt(redoPathCount - 1))
                paths.add(redoPaths.removeAt(redoPathCount - 1))
                erasing.add(redoErasing.removeAt(redoPathCount - 1))
                brushSizes.add(redoBrushSizes.removeAt(redoPathCount - 1))
                updateCanvas()
            } catch (e: Exception) {
            }
        }
    }

    private fun resetRedoPathArrays() {
        redoTargetPointsArray.clear()
        redoPaths.clear()
        redoErasing.clear()
        redoBrushSizes.clear()
    }

    /**
     * Zoom is the pan-and-zoom state. The other three become type codes 1, 2 and 6 when an edit is
     * committed.
     */
    enum class DrawingMode {
        MANUAL, REPAIR, MAGIC, Zoom
    }
}
