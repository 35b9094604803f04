/*
 * Builds a photo collage from the image Uris passed in the launching intent, lets the user restyle
 * it and edit single pieces, then hands the result to EditActivity. The caller uses start() to put
 * the Uri list under KEY_IMAGES. initView builds the bottom bar and sizes the PuzzleView, and
 * loadPhoto then fills the pieces, the layout picker and the background picker. The bottom bar
 * toggles one of four option panels, while selecting a piece swaps in the piece-function bar.
 * Replace and filter leave the screen and return through onActivityResult, which passes the new
 * bitmap to puzzleView.replace and rebuilds the background choices.
 */
package com.example.editphoto.puzzle

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.example.baseproject.utils.ViewUtils
import com.example.editphoto.R
import com.example.editphoto.adapter.ItemAdapter
import com.example.editphoto.databinding.ActivityPuzzleBinding
import com.example.editphoto.model.ItemCrop
import com.example.editphoto.model.ItemModel
import com.example.editphoto.puzzle.layout.AspectRatio
import com.example.editphoto.puzzle.utils.PuzzleUtils
import com.example.editphoto.puzzle.widget.PuzzleLayout
import com.example.editphoto.puzzle.widget.PuzzleLayoutParser
import com.example.editphoto.puzzle.widget.PuzzlePiece
import com.example.editphoto.puzzle.widget.PuzzleView
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.screen.EditActivity
import org.koin.android.ext.android.inject

class PuzzleActivity : BaseEditActivity<ActivityPuzzleBinding>() {
    /**
     * Set in initView and later passed to the view model as the width for decoding bitmaps; it
     * stays 0 until initView runs.
     */
    private var deviceWidth: Int = 0
    private var deviceHeight: Int = 0
    /**
     * Assigned in initBottomBar. showHidePieceFunction and bottomFuncOnClick read it, so they must
     * not run before initView.
     */
    private lateinit var adapter: ItemAdapter
    private lateinit var puzzleLayout: PuzzleLayout

    /**
     * The intent extra is read once, on first access. It is null when the activity was started
     * without KEY_IMAGES, and then no layout is set and no photos load.
     */
    private val imagePaths by lazy { intent?.getParcelableArrayListExtra<Uri>(KEY_IMAGES) }
    private val puzzleViewModel by inject<PuzzleViewModel>()

    /**
     * The bottom bar is built before the puzzle view, so the adapter exists by the time
     * piece-selection callbacks call showHidePieceFunction.
     */
    override fun initView() {
        super.initView()
        deviceWidth = resources.displayMetrics.widthPixels
        deviceHeight = resources.displayMetrics.heightPixels

        initBottomBar()
        initPuzzleView()
    }

    private fun initData() {

    }

    private fun initBottomBar() {
        adapter = ItemAdapter(this, PuzzleData.bottomItems(this)) { bottomFuncOnClick(it) }
        adapter.itemWidth = resources.getDimensionPixelOffset(R.dimen._70sdp)
        binding.rcvItem.adapter = adapter
    }

    override fun initListener() {
        // Selecting a piece swaps the bottom bar for the piece-function bar, and unselecting swaps
        // it back.
        binding.puzzleView.setOnPieceSelectedListener(object : PuzzleView.OnPieceSelectedListener {
            override fun onPieceSelected(puzzlePiece: PuzzlePiece?, position: Int) {
                showHidePieceFunction(true)
            }
        })
        binding.puzzleView.setOnPieceUnSelectedListener(object : PuzzleView.OnPieceUnSelectedListener {
            override fun onPieceUnSelected() {
                showHidePieceFunction(false)
            }
        })
        binding.toolbar.imBack.setOnClickListener {
            finish()
        }
        binding.toolbar.imSave.setOnClickListener {
            // Clears both the handling piece and the previous handling piece before the view is
            // given to the view model, so the capture does not start with a piece marked as
            // selected.
            binding.puzzleView.handlingPiece = null
            binding.puzzleView.setPreviousHandlingPiece(null)
            puzzleViewModel.getUriBitmapFromView(binding.puzzleView) {uri ->
                EditActivity.start(this, uri)
            }
        }

        binding.puzzleBorder.onBorderChangeListener { borderType, progress ->
            puzzleBorderChangeListener(borderType, progress)
        }

        binding.puzzleRatio.onRatioOnSelected { puzzleRatioOnSelected(it) }

        binding.puzzleBackground.onItemSelectedListener { drawable, isBlur ->
            puzzleBackgroundOnSelected(drawable, isBlur)
        }

        binding.puzzlePieceFunction.onItemClickListener { puzzlePieceFunctionPressed(it) }
    }

    /**
     * Showing the piece bar also closes every option panel and clears the bottom-bar highlight, so
     * nothing is left selected when the user returns to the main bar.
     */
    private fun showHidePieceFunction(isShow: Boolean) {
        if (isShow) {
            binding.puzzleLayout.visibility = View.GONE
            binding.puzzleBorder.visibility = View.GONE
            binding.puzzleRatio.visibility = View.GONE
            binding.puzzleBackground.visibility = View.GONE
            adapter.list.forEach {
                it.isSelected = false
            }
            adapter.notifyDataSetChanged()
            ViewUtils.hideView(false, binding.funcView, 300)
            ViewUtils.showView(false, binding.pieceFuncView, 300)
        } else {
            ViewUtils.hideView(false, binding.pieceFuncView, 300)
            ViewUtils.showView(false, binding.funcView, 300)
        }
    }

    fun bottomFuncOnClick(item: ItemModel) {
        if (aVoidDoubleClick()) return

        // Each branch hides the other three panels and toggles the tapped one. An unknown code
        // changes no panel, but the selection loop below still runs.
        when (item.code) {
            PuzzleItemId.LAYOUT -> {
                binding.puzzleBorder.visibility = View.GONE
                binding.puzzleRatio.visibility = View.GONE
                binding.puzzleBackground.visibility = View.GONE
                showHideView(binding.puzzleLayout)
            }
            PuzzleItemId.BORDER -> {
                binding.puzzleLayout.visibility = View.GONE
                binding.puzzleRatio.visibility = View.GONE
                binding.puzzleBackground.visibility = View.GONE
                showHideView(binding.puzzleBorder)
            }
            PuzzleItemId.RATIO -> {
                binding.puzzleLayout.visibility = View.GONE
                binding.puzzleBorder.visibility = View.GONE
                binding.puzzleBackground.visibility = View.GONE
                showHideView(binding.puzzleRatio)
            }
            PuzzleItemId.BACKGROUND -> {
                binding.puzzleLayout.visibility = View.GONE
                binding.puzzleBorder.visibility = View.GONE
                binding.puzzleRatio.visibility = View.GONE
                showHideView(binding.puzzleBackground)
            }
        }

        // Flips only the tapped item and clears all others, so at most one item is highlighted,
        // matching the panel toggle. For example, tapping BORDER twice first shows and highlights
        // it, then hides and unhighlights it.
        adapter.list.forEach {
            if (it.code == item.code) {
                it.isSelected = !it.isSelected
            } else {
                it.isSelected = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun puzzleLayoutOnSelected(puzzleLayout: PuzzleLayout) {
        // Builds a new layout from the chosen layout's generated info, then copies the view's
        // current corner radian and padding so a layout change keeps the border settings.
        val layout = PuzzleLayoutParser.parse(puzzleLayout.generateInfo())
        layout.radian = binding.puzzleView.pieceRadian
        layout.padding = binding.puzzleView.piecePadding

        binding.puzzleView.updateLayout(layout)
    }

    fun puzzleBorderChangeListener(borderType: BorderType, progress: Int) {
        // CORNER progress becomes the piece corner radian and LINE progress becomes the piece
        // padding, both as floats. Any other type is ignored. invalidate forces a redraw with the
        // new value.
        when (borderType) {
            BorderType.CORNER -> {
                binding.puzzleView.pieceRadian = progress.toFloat()
                binding.puzzleView.invalidate()
            }

            BorderType.LINE -> {
                binding.puzzleView.piecePadding = progress.toFloat()
                binding.puzzleView.invalidate()
            }

            else -> {}
        }
    }

    fun puzzleRatioOnSelected(item: ItemCrop) {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // The screen size from the default display, together with the puzzle bound height, decides
        // the pixel size. The view then gets explicit LinearLayout params before the aspect ratio
        // is applied.
        val sizeView = calculateWidthAndHeight(item, size)
        val params = LinearLayout.LayoutParams(
            sizeView[0],
            sizeView[1]
        )

        binding.puzzleView.layoutParams = params
        val ratio = AspectRatio(item.width, item.height)
        binding.puzzleView.setAspectRatio(ratio)
    }

    fun puzzleBackgroundOnSelected(drawable: Drawable?, isBlur: Boolean) {
        if (isBlur) {
            // The blur path casts the drawable to BitmapDrawable, so blur entries must wrap a
            // bitmap. The blurred result is sized to the view's current width and height.
            val bitmap = (drawable as BitmapDrawable).bitmap
            puzzleViewModel.getBlurImageFromBitmap(bitmap, binding.puzzleView.width, binding.puzzleView.height) { draw ->
                binding.puzzleView.background = draw
            }
        } else binding.puzzleView.background = drawable
    }

    fun puzzlePieceFunctionPressed(item: ItemModel) {
        if (aVoidDoubleClick()) return

        when (item.code) {
            PuzzleItemId.REPLACE -> {
                // Asks for READ_MEDIA_IMAGES on API 33 and above and WRITE_EXTERNAL_STORAGE below
                // that. The picker opens only when the permission is granted.
                requestPermission(
                    { granted ->
                        if (granted) {
                            selectPicturesGranted(getString(R.string.select_picture))
                        }
                    },
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }
                )
            }

            PuzzleItemId.FILTER -> {
                // Does nothing when no piece is being handled. Otherwise the piece bitmap is saved
                // to a Uri and opened in EditActivity under REQUEST_CODE_EDITOR, and the edited
                // image comes back through onActivityResult.
                val piece = binding.puzzleView.handlingPiece
                piece?.let { p ->
                    val bitmap = (p.drawable as BitmapDrawable).bitmap
                    puzzleViewModel.getUriBitmap(bitmap) { uri ->
                        EditActivity.start(this, uri, false, REQUEST_CODE_EDITOR)
                    }
                }
            }

            PuzzleItemId.FLIP_HORIZONTAL -> {
                binding.puzzleView.flipHorizontally()
            }

            PuzzleItemId.FLIP_VERTICAL -> {
                binding.puzzleView.flipVertically()
            }

            PuzzleItemId.ROTATE -> {
                // Each press turns the handled piece by -90 degrees.
                binding.puzzleView.rotate(-90f)
            }
        }
    }

    // Fits the chosen ratio within the screen width and the height of the puzzle bound.
    private fun calculateWidthAndHeight(itemCrop: ItemCrop, size: Point): IntArray {
        // The view's height is capped at the puzzle bound's height, and its width is capped at the
        // screen width size.x.
        val heightView = binding.puzzleBound.height
        val ratio = itemCrop.width.toFloat() / itemCrop.height
        // Portrait case: first tries full bound height. With a bound of 1200, a screen of 1080 and
        // a 3:4 ratio, the ratio is 0.75, the width is 900, and the result is 900x1200. With 9:16
        // and a bound of 2000, the width would be 1125, which is too wide, so the result is
        // 1080x1920.
        return if (itemCrop.height > itemCrop.width) {
            val widthView = (heightView * ratio).toInt()
            if (widthView < size.x) {
                intArrayOf(widthView, heightView)
            } else {
                val heightViewBig = (size.x / ratio).toInt()
                intArrayOf(size.x, heightViewBig)
            }
        } else {
            // Landscape or square case: first tries full screen width. With 16:9 on a 1080 screen,
            // the height is 607, which fits a 1200 bound, so the result is 1080x607. A square on a
            // 900 bound gives a height of 1080, which is over the bound, so the result is 900x900.
            val heightViewBig = (size.x / ratio).toInt()
            if (heightViewBig > heightView) {
                val widthView = (heightView * ratio).toInt()
                intArrayOf(widthView, heightView)
            } else {
                intArrayOf(size.x, heightViewBig)
            }
        }
    }

    private fun showHideView(view: View) {
        // Toggles the panel with a 400 duration, so a second tap on the same bottom item closes
        // it.
        if (view.visibility == View.VISIBLE) {
            ViewUtils.hideView(false, view, 400)
        } else {
            ViewUtils.showView(false, view, 400)
        }
    }

    private fun initPuzzleView() {
        imagePaths?.let {
            // Starts with the first layout offered for this image count. The view is then styled
            // and sized as a square of screen width.
            puzzleLayout = PuzzleUtils.getPuzzleLayouts(it.size)[0]
            binding.puzzleView.apply {
                setPuzzleLayout(this@PuzzleActivity.puzzleLayout)
                setTouchEnable(true)
                setNeedDrawLine(false)
                setNeedDrawOuterLine(false)
                setLineSize(4)
                setPiecePadding(6f)
                setPieceRadian(15f)
                setLineColor(resources.getColor(android.R.color.transparent))
                setSelectedLineColor(resources.getColor(R.color.color_icon_selected))
                setHandleBarColor(resources.getColor(R.color.color_icon_selected))
                setAnimateDuration(300)

            }
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            binding.puzzleView.layoutParams.apply {
                height = size.x
                width = size.x
                binding.puzzleView.layoutParams = this
            }
            binding.puzzleView.setConstrained(true)
        }
        // post queues loadPhoto on the view's message queue, so it runs after the current setup
        // instead of inside initView.
        binding.puzzleView.post {
            loadPhoto()
        }
    }

    private fun loadPhoto() {
        imagePaths?.let {
            // addPieces receives the list as returned, but the layout picker gets only the
            // non-null bitmaps. The layout listener is registered only after data is loaded, and
            // the background choices are built once pieces exist.
            puzzleViewModel.loadBitmaps(it, deviceWidth) {
                binding.puzzleView.addPieces(it)
                binding.puzzleLayout.loadData(it.filterNotNull())
                binding.puzzleLayout.onItemSelectedListener { layout -> puzzleLayoutOnSelected(layout) }
                loadDrawablesBackground()
            }
        }
    }

    /**
     * Background options are the current pieces' drawables. They are rebuilt after every replace
     * so the choices match the photos on screen.
     */
    private fun loadDrawablesBackground() {
        val drawables = mutableListOf<Drawable>()
        binding.puzzleView.puzzlePieces.forEach {
            drawables.add(it.drawable)
        }
        binding.puzzleBackground.drawables = drawables
    }

    private fun selectPicturesGranted(title: String) {
        val galleryIntent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
        }
        startActivityForResult(Intent.createChooser(galleryIntent, title), REQUEST_CODE_PICK_IMAGE)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (data != null) {
                val uris = mutableListOf<Uri>()
                // A multi-select result arrives in clipData and a single pick in data.data. Only
                // the first collected Uri is loaded into the puzzle.
                if (data.clipData != null) {
                    val imageCount = data.clipData!!.itemCount
                    for (i in 0 until imageCount) {
                        val imageUri = data.clipData!!.getItemAt(i).uri
                        uris.add(imageUri)
                    }
                } else {
                    val result = data.data
                    if (result != null) {
                        uris.add(result)
                    }
                }
                if (uris.isNotEmpty()) {
                    puzzleViewModel.loadBitmap(uris[0], deviceWidth) { bitmap ->
                        binding.puzzleView.replace(bitmap, "")
                        loadDrawablesBackground()
                    }
                }
                Log.e(TAG, uris.size.toString())
            }
        } else {
            // An editor result counts only when resultCode is RESULT_OK. It reads the Uri under
            // the extra key "uri image result" and replaces the piece like a pick does.
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDITOR) {
                if (data != null) {
                    val uri = data.getParcelableExtra<Uri>("uri image result")
                    uri?.let {
                        puzzleViewModel.loadBitmap(it, deviceWidth) { bitmap ->
                            binding.puzzleView.replace(bitmap, "")
                            loadDrawablesBackground()
                        }
                    }
                }
            }
        }
    }

    /**
     * On coming back to this activity, the main function bar is shown again and the piece bar is
     * hidden.
     */
    override fun onRestart() {
        super.onRestart()
        ViewUtils.showView(false, binding.funcView, 300)
        binding.pieceFuncView.visibility = View.GONE
    }

    override fun getViewBinding(): ActivityPuzzleBinding {
        return ActivityPuzzleBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        private const val TAG = "Puzzle"
        private const val KEY_IMAGES = "Key_images"
        /**
         * The two request codes tell onActivityResult whether a result came from the gallery
         * picker or from EditActivity.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 65537
        private const val REQUEST_CODE_EDITOR = 65538

        /**
         * Sets KEY_IMAGES, which is the only source of imagePaths.
         */
        fun start(activity: Activity, paths: ArrayList<Uri>) {
            val intent = Intent(activity, PuzzleActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_IMAGES, paths)
            activity.startActivity(intent)
        }
    }
}
