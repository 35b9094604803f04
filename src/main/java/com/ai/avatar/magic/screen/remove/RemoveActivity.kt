/*
 * Lets the user refine a background-removed bitmap by erasing, restoring or flood-clearing pixels,
 * then passes the result on to BackgroundActivity. initView asks the view model to remove the
 * background. setBitmap then keeps two copies: lastEditBitmap as the fixed base, and masterBitmap
 * as the shown, editable image drawn through canvasMaster. MainTouchListner maps screen touches to
 * bitmap coordinates and draws live strokes into masterBitmap. On release it pushes each stroke
 * onto parallel lists of paths, pen codes, brush sizes and cleared points. Undo and redo move
 * entries between those lists and their redo twins, and updateCanvas rebuilds masterBitmap by
 * replaying them onto the base.
 */
package com.ai.avatar.magic.screen.remove

import android.app.Activity
import android.content.Intent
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
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar

import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ActivityRemoveBinding
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.screen.background.BackgroundActivity
import com.ai.avatar.magic.utils.Config
import com.ai.avatar.magic.utils.Util
import com.example.template.widget.BrushView
import com.example.baseproject.utils.ViewUtils
import com.google.android.gms.ads.ez.EzAdControl
import com.safedk.android.utils.Logger

import java.util.LinkedList
import java.util.Queue
import java.util.Vector

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoveActivity : BaseRemoveActivity<ActivityRemoveBinding>(),
    View.OnClickListener {
    /**
     * Bitmap tiled by the repair replay in updateCanvas and drawn under the green tint in
     * selectDrawRepair; initView sets it to the same bitmap as originalBitmap.
     */
    private lateinit var resizeBitmap: Bitmap
    /**
     * True while a multi-finger touch drives the zoom, so the seek bar listener does not push the
     * value it just received back into ivDrawing.
     */
    private var isZooming = false
    /**
     * Vertical gap in screen pixels between the finger and the edited point; every touch Y is
     * reduced by it before mapping, and brushView gets it to draw the brush above the finger.
     */
    private var offsetBrush = 250f
    /**
     * Brush diameter in screen pixels; strokes store it divided by the current zoom, so the width
     * on screen stays the same at any zoom.
     */
    private val sizeBrush by lazy { resources.getDimensionPixelSize(R.dimen._20sdp).toFloat() }

    /**
     * Shows loading while autoRemoveBg runs; its callback sets up both bitmaps, checks that
     * setBitmap produced masterBitmap, and otherwise closes the screen with an error toast.
     */
    override fun initView() {
        super.initView()
        EzAdControl.getInstance(this).showAds()
        viewModel.bmtOriginal.value?.let {
            viewModel.isLoading.value = true
            viewModel.autoRemoveBg(it) { bmtRemove ->
                originalBitmap = bmtRemove
                // From here on, resizeBitmap and originalBitmap refer to the same bitmap.
                resizeBitmap = originalBitmap
                setBitmap(originalBitmap)
                binding.ivDrawing.sharedConstructing(this)
                binding.ivDrawing.visibility = View.VISIBLE
                setBitmap(bmtRemove)
                updateBrush((bmtRemove.width / 2).toFloat(), (bmtRemove.height / 2).toFloat())
                // setBitmap swallows exceptions, so an uninitialized masterBitmap here means the
                // copies failed and nothing can be edited.
                if (!::masterBitmap.isInitialized) {
                    toast(getString(R.string.app_error))
                    finish()
                }
                viewModel.isLoading.postValue(false)
                // The screen opens in erase state and turns on panning after 300 ms; drawMode
                // keeps its initial Zoom value until the user picks a tool.
                selectDrawManual()
                Handler().postDelayed({ selectDrawZoom() }, 300)
            }
        }
        binding.bottomControl.setupListData(Config.dataRemove(this), 0)
        // The zoom control starts at 1, meaning no magnification.
        binding.sbZoom.value = 1f
    }

    override fun getViewException(): Array<View> = arrayOf(binding.ivDrawing, binding.brushView)

    //region all variable
    private lateinit var originalBitmap: Bitmap
    /**
     * The image shown in ivDrawing and the bitmap that strokes, fills and replays write into.
     */
    private lateinit var masterBitmap: Bitmap
    /**
     * Unchanged base that updateCanvas restores before replaying strokes.
     */
    private lateinit var lastEditBitmap: Bitmap
    /**
     * Canvas on masterBitmap; it stays null until setBitmap succeeds, so the safe calls on it do
     * nothing before then.
     */
    private var canvasMaster: Canvas? = null
    /**
     * Bitmap pixel picked by the last magic tap, read back when the fill runs.
     */
    private var targetValueX: Int = 0
    private var targetValueY: Int = 0
    /**
     * Stroke width in bitmap pixels for the stroke in progress, fixed at touch down by
     * moveTopoint.
     */
    private var updatedBrushSize: Int = 0
    /**
     * addDrawingPathToArrayList appends to paths, erasing, brushSizes and targetPointsArray
     * together, so index i in each describes the same stroke; the redo lists mirror them as
     * stacks.
     */
    var brushSizes: Vector<Int> = Vector()
    private var redoBrushSizes: Vector<Int> = Vector()
    /**
     * Stroke being drawn, in bitmap coordinates; it is replaced by a fresh Path once stored.
     */
    private var drawingPath: Path = Path()
    private val paths: ArrayList<Path> = ArrayList()
    private val targetPointsArray: ArrayList<Vector<Point>> = ArrayList()
    private val redoTargetPointsArray: ArrayList<Vector<Point>> = ArrayList()
    private val redoPaths: ArrayList<Path> = ArrayList()
    /**
     * Pen code per stored stroke, as set by addDrawingPathToArrayList.
     */
    private var erasing: Vector<Int> = Vector()
    private var redoErasing: Vector<Int> = Vector()
    /**
     * Pixels cleared by the fill in progress; they move to targetPointsArray when the stroke is
     * stored.
     */
    var targetPoints: Vector<Point> = Vector()
    /**
     * Starts as Zoom, where touches only pan and zoom the image.
     */
    private var drawMode: DrawingMode = DrawingMode.Zoom
    //endregion

    //region init

    private fun setBitmap(bitmap: Bitmap) {
        try {
            // Two separate mutable ARGB_8888 copies, so edits to masterBitmap never reach
            // lastEditBitmap, which updateCanvas uses to start over.
            lastEditBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            masterBitmap = lastEditBitmap.copy(Bitmap.Config.ARGB_8888, true)
            canvasMaster = Canvas(masterBitmap)
            canvasMaster!!.drawBitmap(lastEditBitmap, 0f, 0f, null)
            binding.ivDrawing.setImageBitmap(masterBitmap)
        } catch (e: Exception) {
            //ignore
        }
    }

    override fun initListener() {
        super.initListener()
        // Each select function runs before drawMode is assigned, so inside it drawMode still holds
        // the previous mode; selectDrawRepair and selectDrawMagic use that to tell whether repair
        // is being entered or left.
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
                    // Any other id sets manual mode without calling selectDrawManual.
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

    //endregion

    //region select Mode
    private fun selectDrawMagic() {
        // Leaving repair: updateCanvas rebuilds masterBitmap from the base and the stored strokes,
        // which drops the green tint painted by selectDrawRepair.
        if (drawMode == DrawingMode.REPAIR) {
            drawMode = DrawingMode.MAGIC
            updateCanvas()
        }
        drawMode = DrawingMode.MAGIC
        // Magic shows the target brush and turns off panning, so a tap reaches the fill.
        binding.brushView.setMode(BrushView.BRUSH_MODE.TARGET)
        binding.ivDrawing.setPan(false)
        binding.brushView.invalidate()
    }

    private fun selectDrawRepair() {
        // Runs only when entering repair, so the tint is never stacked twice. The full image goes
        // down first, then a translucent green layer, then the saved current edit on top. Erased
        // areas therefore show the image tinted green, while opaque kept areas cover the tint.
        if (::masterBitmap.isInitialized && drawMode != DrawingMode.REPAIR) {
            val tempBitmap = masterBitmap.copy(masterBitmap.config, false)
            canvasMaster?.drawBitmap(resizeBitmap, 0f, 0f, null)
            canvasMaster?.drawColor(Color.argb(150, 0, 255, 20))
            canvasMaster?.drawBitmap(tempBitmap, 0f, 0f, null)
        }
        binding.ivDrawing.setPan(false)
        binding.brushView.setMode(BrushView.BRUSH_MODE.ERASE)
        binding.brushView.invalidate()
    }

    private fun selectDrawManual() {
        binding.ivDrawing.setPan(false)
        binding.brushView.setMode(BrushView.BRUSH_MODE.ERASE)
        binding.brushView.invalidate()
        // Rebuilding here removes any repair tint and redraws every stored stroke.
        updateCanvas()
        binding.brushView.visibility = View.VISIBLE
    }

    private fun selectDrawZoom() {
        binding.ivDrawing.setPan(true)
        binding.brushView.setMode(BrushView.BRUSH_MODE.NONE)
        binding.brushView.invalidate()
        updateCanvas()
    }
    //endregion

    enum class DrawingMode {
        /**
         * In Zoom, touches go to ivDrawing for panning and pinching; MANUAL and REPAIR draw
         * strokes; MAGIC fills from the release point.
         */
        MANUAL, REPAIR, MAGIC, Zoom
    }

    companion object {
        @JvmStatic
        fun safedk_Activity_startActivityForResult_9f44e908bf9d747fc527dbfa22dc7b4d(
            activity: Activity,
            intent: Intent?,
            requestCode: Int,
            options: Bundle?
        ) {
            // Logs the call, returns without starting anything for a null intent, and otherwise
            // starts the activity; with a negative request code such as -1, Android delivers no
            // result back.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;ILandroid/os/Bundle;)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode, options)
        }
    }
    //region action

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_back -> {
                finish()
            }
            R.id.im_next -> {
                // Rebuilding first removes a repair tint, so the tint is not handed on.
                selectDrawManual()
                // Reading masterBitmap throws if setBitmap never succeeded; the untouched original
                // is then passed on instead.
                val firstTryValue = try {
                    masterBitmap
                } catch (e: Exception) {
                    viewModel.bmtOriginal.value
                }
                viewModel.bmtRemove.value = firstTryValue
                val intent = Intent(this, BackgroundActivity::class.java)
                safedk_Activity_startActivityForResult_9f44e908bf9d747fc527dbfa22dc7b4d(this, intent, -1, null)
            }
            R.id.im_undo -> {
                undoBtnClicked()
            }
            R.id.im_redo -> {
                redoBtnClicked()
            }
            R.id.iv_func_erase -> {
                setStateFuncZoom(false)
            }
            R.id.iv_func_zoom -> {
                setStateFuncZoom(true)
            }
            R.id.iv_subtraction -> {
                // Each tap shifts the zoom value by 0.2.
                binding.sbZoom.value = binding.sbZoom.value - 0.2f
            }
            R.id.iv_plush -> {
                binding.sbZoom.value = binding.sbZoom.value + 0.2f
            }

        }
    }

    /**
     * Switches between the zoom panel and the tool bar with 300 ms animations; leaving zoom always
     * returns to manual erase and selects item 0 in the tool bar.
     */
    private fun setStateFuncZoom(isZoom: Boolean) {
        if (isZoom) {
            selectDrawZoom()
            // selectDrawZoom does not set the mode, so it is set here; in Zoom the touch listener
            // forwards events to ivDrawing.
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

    //endregion

    override fun getViewBinding(): ActivityRemoveBinding = ActivityRemoveBinding.inflate(LayoutInflater.from(this))

    //region change
    private fun applyFloodFil(startx: Float, starty: Float) {
        // Maps the tap to a bitmap pixel. For a touch at (500, 900) with offsetBrush 250,
        // transForm (100, 50) and zoom 2, the pixel is ((500-100)/2, (900-250-50)/2) = (200, 300).
        // Taps outside the bitmap do nothing.
        val imageViewScale: Float = binding.ivDrawing.getCurrentZoom()
        val touchx: Float = startx
        val touchy: Float = starty - offsetBrush
        val transForm = binding.ivDrawing.transForm
        val bitmapX = ((touchx - transForm.x) / imageViewScale).toInt()
        val bitmapY = ((touchy - transForm.y) / imageViewScale).toInt()
        if (bitmapX in 0 until masterBitmap.width && bitmapY >= 0 && bitmapY < masterBitmap.height) {
            targetValueX = bitmapX
            targetValueY = bitmapY
            this.scope.launch(Dispatchers.Main) {
                viewModel.isLoading.value = true
                try {
                    // The fill writes straight into masterBitmap. If an exception stops it early,
                    // the pixels already cleared stay in targetPoints and are still stored by the
                    // next call.
                    floodFill(
                        bmp = masterBitmap,
                        pt = Point(targetValueX, targetValueY),
                        targetColor = masterBitmap.getPixel(targetValueX, targetValueY)
                    )
                } catch (e: java.lang.Exception) {
                }
                // Stores drawingPath, which stays empty in magic mode, with pen code 6 and the
                // cleared points, so undo can restore those pixels and updateCanvas can clear them
                // again.
                addDrawingPathToArrayList()
                // A new edit discards the redo history.
                resetRedoPathArrays()
                binding.ivDrawing.invalidate()
                viewModel.isLoading.value = false

            }
        }
    }

    // Scanline flood fill: clears every connected pixel matching targetColor and records it in targetPoints
    private suspend fun floodFill(
        bmp: Bitmap,
        pt: Point,
        targetColor: Int
    ): Bitmap = withContext(this.scope.coroutineContext) {
        // Queue of seed points; each polled point that still matches starts one horizontal run.
        val queue: Queue<Point> =
            LinkedList()
        queue.add(pt)
        while (queue.size > 0) {
            val q: Point = queue.poll()
            if (Util.compareColor(
                    bmp.getPixel(
                        q.x,
                        q.y
                    ), targetColor
                )
            ) {
                // Created before the west loop moves q.x, so the east run starts one column to the
                // right: a seed at x = 10 clears 10, 9, 8 … going west and 11, 12 … going east.
                val eastPt = Point(q.x + 1, q.y)
                // The west run goes down to column 0 and the east run up to column width-1, so the
                // edge columns are cleared too.
                while (q.x >= 0 && Util.compareColor(bmp.getPixel(q.x, q.y), targetColor)) {
                    bmp.setPixel(q.x, q.y, Color.TRANSPARENT)
                    targetPoints.add(Point(q.x, q.y))
                    // Matching pixels above and below each cleared pixel become new seeds, which
                    // carries the fill to other rows.
                    if (q.y > 0 && Util.compareColor(
                            bmp.getPixel(
                                q.x,
                                q.y - 1
                            ), targetColor
                        )
                    ) queue.add(Point(q.x, q.y - 1))
                    if (q.y < bmp.height - 1 && Util.compareColor(
                            bmp.getPixel(
                                q.x,
                                q.y + 1
                            ), targetColor
                        )
                    ) queue.add(Point(q.x, q.y + 1))
                    // This changes the polled point itself, which is not used after this loop.
                    q.x--
                }
                while (eastPt.x < bmp.width && Util.compareColor(
                        bmp.getPixel(
                            eastPt.x,
                            eastPt.y
                        ), targetColor
                    )
                ) {
                    bmp.setPixel(eastPt.x, eastPt.y, Color.TRANSPARENT)
                    targetPoints.add(Point(eastPt.x, eastPt.y))
                    if (eastPt.y > 0 && Util.compareColor(
                            bmp.getPixel(
                                eastPt.x,
                                eastPt.y - 1
                            ), targetColor
                        )
                    ) queue.add(Point(eastPt.x, eastPt.y - 1))
                    if (eastPt.y < bmp.height - 1 && Util.compareColor(
                            bmp.getPixel(
                                eastPt.x,
                                eastPt.y + 1
                            ), targetColor
                        )
                    ) queue.add(Point(eastPt.x, eastPt.y + 1))
                    eastPt.x++
                }
            }
        }
        // Returns the same bitmap it was given, changed in place.
        bmp
    }

    // Pen types stored per path: 1 = manual erase, 2 = repair, 6 = magic
    private fun addDrawingPathToArrayList() {
        // Zoom adds no pen code; the touch listener does not store strokes in that mode.
        when (drawMode) {
            DrawingMode.MANUAL -> erasing.add(1)
            DrawingMode.REPAIR -> erasing.add(2)
            DrawingMode.MAGIC -> erasing.add(6)
            else -> {

            }
        }
        paths.add(drawingPath)
        targetPointsArray.add(targetPoints)
        brushSizes.add(updatedBrushSize)
        // Fresh objects are created rather than cleared, because the stored lists keep references
        // to the old ones.
        drawingPath = Path()
        targetPoints = Vector()
    }

    private fun updateCanvas() {
        // Starts from the base every time, so an undone stroke is simply not replayed.
        canvasMaster?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvasMaster?.drawBitmap(lastEditBitmap, 0f, 0f, null)
        // Replays every stored stroke on top of the base image: 1 erases, 2 repairs, 6 clears the
        // pixels of a magic fill again.
        for (i in 0 until paths.size) {
            // If brushSizes or erasing has no entry at i, the current brush size and pen code 1
            // are used.
            val brushSize: Int = try {
                brushSizes[i]
            } catch (e: java.lang.Exception) {
                updatedBrushSize
            }
            val erasePenType: Int = try {
                erasing[i]
            } catch (e: java.lang.Exception) {
                1
            }
            val drawPaint = Paint()
            drawPaint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
            drawPaint.style = Paint.Style.STROKE
            drawPaint.strokeJoin = Paint.Join.ROUND
            drawPaint.strokeCap = Paint.Cap.ROUND
            drawPaint.isAntiAlias = true
            drawPaint.strokeWidth = brushSize.toFloat()
            when (erasePenType) {
                1 -> {
                    drawPaint.color = Color.TRANSPARENT
                    // SRC with a transparent colour writes transparent pixels instead of blending,
                    // so the stroke erases.
                    drawPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                    canvasMaster?.drawPath(paths[i], drawPaint)
                }
                2 -> {
                    // The shader starts at the bitmap origin, and resizeBitmap has masterBitmap's
                    // size, so the stroke restores the pixels at the same positions; white keeps
                    // the paint opaque while the shader supplies the colours.
                    val shader =
                        BitmapShader(resizeBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    drawPaint.color = Color.WHITE
                    drawPaint.shader = shader
                    canvasMaster?.drawPath(paths[i], drawPaint)
                }
                // Magic entries ignore the path and clear the recorded pixels one by one, directly
                // on masterBitmap.
                6 -> for (p in targetPointsArray[i]) masterBitmap.setPixel(p.x, p.y, Color.TRANSPARENT)
            }
        }
        binding.ivDrawing.invalidate()
    }

    /**
     * Repair mode greys out and disables undo and redo; every other mode enables them.
     */
    private fun updateBtnUndoRedo() {
        binding.imRedo.alpha = if (drawMode == DrawingMode.REPAIR) 0.5f else 1f
        binding.imUndo.alpha = if (drawMode != DrawingMode.REPAIR) 1f else 0.5f
        binding.imRedo.isEnabled = drawMode != DrawingMode.REPAIR
        binding.imUndo.isEnabled = drawMode != DrawingMode.REPAIR
    }

    /**
     * Starts a stroke at touch down and drops any redo history. The width is fixed here: a 40 px
     * brush at zoom 2, for example, stores 20 bitmap pixels.
     */
    private fun moveTopoint(startx: Float, starty: Float) {
        val imageViewScale: Float = binding.ivDrawing.getCurrentZoom()
        val touchX: Float = startx
        val touchY: Float = starty - offsetBrush
        if (redoPaths.size > 0) resetRedoPathArrays()
        // Same mapping as applyFloodFil, truncated to whole pixels.
        drawingPath.moveTo(
            ((touchX - binding.ivDrawing.transForm.x) / imageViewScale).toInt().toFloat(),
            ((touchY - binding.ivDrawing.transForm.y) / imageViewScale).toInt().toFloat()
        )
        updatedBrushSize = (sizeBrush / imageViewScale).toInt()
    }

    /**
     * Extends the stroke with the same mapping as moveTopoint, using the zoom and pan current at
     * each move.
     */
    private fun lineTopoint(startx: Float, starty: Float) {
        val touchx = startx
        val touchy = starty - offsetBrush
        val imageViewScale = binding.ivDrawing.getCurrentZoom()
        drawingPath.lineTo(
            ((touchx - binding.ivDrawing.transForm.x) / imageViewScale).toInt().toFloat(),
            ((touchy - binding.ivDrawing.transForm.y) / imageViewScale).toInt().toFloat()
        )
    }

    /**
     * Redraws the whole path so far onto masterBitmap on each move, for live feedback; the touch
     * listener calls it only in manual and repair. Repair tiles originalBitmap, the same bitmap
     * updateCanvas later tiles through resizeBitmap.
     */
    private fun drawOnTouchMove() {
        val drawPaint = Paint()
        drawPaint.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        drawPaint.strokeWidth = updatedBrushSize.toFloat()
        drawPaint.isAntiAlias = true
        drawPaint.style = Paint.Style.STROKE
        drawPaint.strokeJoin = Paint.Join.ROUND
        drawPaint.strokeCap = Paint.Cap.ROUND
        when (drawMode) {
            DrawingMode.MANUAL -> {
                drawPaint.color = Color.TRANSPARENT
                drawPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            }
            DrawingMode.REPAIR -> {
                val shader =
                    BitmapShader(
                        originalBitmap,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT
                    )
                drawPaint.color = Color.WHITE
                drawPaint.shader = shader
            }
            else -> {
            }
        }
        canvasMaster?.drawPath(drawingPath, drawPaint)
        binding.ivDrawing.invalidate()
    }

    /**
     * Moves the brush preview under the touch; brushView gets half of sizeBrush as its width and
     * is hidden in Zoom.
     */
    private fun updateBrush(x: Float, y: Float) {
        binding.brushView.visibility = if (drawMode == DrawingMode.Zoom) View.GONE else View.VISIBLE
        binding.brushView.offset = offsetBrush
        binding.brushView.centerx = x
        binding.brushView.centery = y
        binding.brushView.width = sizeBrush / 2f
        binding.brushView.invalidate()
    }

    private fun undoBtnClicked() {
        if (paths.size != 0) {
            // Undo moves the newest stroke, its points, its pen type and its brush size onto the
            // redo stacks, then rebuilds the canvas.
            val lastIndex = paths.size - 1
            try {
                redoTargetPointsArray.add(targetPointsArray.removeAt(lastIndex))
                redoPaths.add(paths.removeAt(lastIndex))
                redoErasing.add(erasing.removeAt(lastIndex))
                redoBrushSizes.add(brushSizes.removeAt(lastIndex))
                updateCanvas()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Mirror of undo: the newest redo entry of each list goes back onto the stroke lists, then the
     * canvas is rebuilt.
     */
    private fun redoBtnClicked() {
        if (redoPaths.size != 0) {
            val lastIndex = redoPaths.size - 1
            try {
                targetPointsArray.add(redoTargetPointsArray.removeAt(lastIndex))
                paths.add(redoPaths.removeAt(lastIndex))
                erasing.add(redoErasing.removeAt(lastIndex))
                brushSizes.add(redoBrushSizes.removeAt(lastIndex))
                updateCanvas()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Called when a new stroke starts or a fill is applied, so redo cannot bring back strokes from
     * an older history.
     */
    private fun resetRedoPathArrays() {
        redoTargetPointsArray.clear()
        redoPaths.clear()
        redoErasing.clear()
        redoBrushSizes.clear()
    }

    //endregion
    inner class MainTouchListner : View.OnTouchListener {
        /**
         * Always returns true, so every touch on ivDrawing is consumed here.
         */
        override fun onTouch(
            view: View?,
            motionEvent: MotionEvent
        ): Boolean {
            val action = motionEvent.action
            // Reset on each event; set again only while more than one pointer is down in Zoom.
            isZooming = false
            if (drawMode == DrawingMode.Zoom) {
                binding.ivDrawing.onTouchEvent(motionEvent)
                if (motionEvent.getPointerCount() > 1) {
                    isZooming = true
                    // Copies the pinch zoom into the seek bar; isZooming stops the listener from
                    // pushing it back.
                    binding.sbZoom.value = binding.ivDrawing.getCurrentZoom()
                }
            } else {
                // Only manual and repair start a path at touch down; the event still reaches
                // ivDrawing.
                if (action == MotionEvent.ACTION_DOWN) {
                    if (drawMode == DrawingMode.MANUAL || drawMode == DrawingMode.REPAIR) {
                        moveTopoint(motionEvent.x, motionEvent.y)
                    }
                    binding.ivDrawing.onTouchEvent(motionEvent)
                } else if (action == MotionEvent.ACTION_MOVE) {
                    updateBrush(motionEvent.x, motionEvent.y)
                    if (drawMode == DrawingMode.MANUAL || drawMode == DrawingMode.REPAIR) {
                        binding.brushView.addLineToLessoLineDrawingPath(motionEvent.x, motionEvent.y)
                        lineTopoint(motionEvent.x, motionEvent.y)
                        drawOnTouchMove()
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                    // Lifting a finger stores the finished stroke; in magic mode the release point
                    // becomes the fill target.
                    if (drawMode == DrawingMode.MANUAL || drawMode == DrawingMode.REPAIR) {
                        addDrawingPathToArrayList()
                    } else if (drawMode == DrawingMode.MAGIC) {
                        applyFloodFil(motionEvent.x, motionEvent.y)
                    }
                }
            }
            return true
        }
    }
}
