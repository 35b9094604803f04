/*
 * Bottom-sheet panel that swaps the template's background: a row of category items switches a
 * ViewPager between four picker pages, and every page reports back through BackgroundControl,
 * which this class implements. It shows itself only while the view model's effectSelected equals
 * the ReplaceBackground id, and hides for any other value. Each change builds a new
 * DrawableSticker of type BACKGROUND. It takes the id and lock state from the currently selected
 * DrawableSticker and passes the sticker to replaceStickerCenterListener. The last sticker built
 * is kept and posted back as the selected sticker when the close button is pressed.
 */
package com.example.template.screen.bottom.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentPagerAdapter
import com.example.baseproject.adapter.BasePageAdapter
import com.example.baseproject.extensions.displayMetrics
import com.example.baseproject.extensions.lifecycleOwner
import com.example.baseproject.utils.ViewUtils
import com.example.editphoto.adapter.ItemAdapter
import com.example.editphoto.model.ItemModel
import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateBackgroundCategoryBinding
import com.example.template.screen.TemplateActivity
import com.example.template.utils.Config
import com.example.template.utils.FunctionEditId
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Locale

class BottomTemplateBackgroundCategory(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), TemplateActivity.TemplateViewModelAccessor by TemplateActivity.TemplateViewModelInjector(context), BackgroundControl {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; the
     * property is declared above the init block, so it exists before initViews runs.
     */
    private val binding: LayoutBottomTemplateBackgroundCategoryBinding =
        LayoutBottomTemplateBackgroundCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var adapter: ItemAdapter
    private lateinit var pageAdapter: BasePageAdapter
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Last background sticker produced by a change method, or null until one is built; posted to
     * stickerSelected when the panel closes.
     */
    private var sticker: Sticker? = null

    /**
     * initViews must come first, because onItemClick reads sheetBehavior and adapter, and reading
     * those lateinit fields before they are set throws.
     */
    init {
        initViews()
        initData()
        initListener()
    }

    private fun initViews() {
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        adapter = ItemAdapter(
            context,
            Config.getItemFuncBackground(context),
            this::onItemClick
        )
        // Width is the screen width divided by 4.7, e.g. 1080 px gives 229 px, so four items fit
        // with part of a fifth showing.
        adapter.itemWidth = (context.displayMetrics.widthPixels / 4.7).toInt()
        binding.rcvFunc.adapter = adapter
        // Preselects the first category so the highlight, title and peek height are set from the
        // start; throws if the item list is empty.
        onItemClick(adapter.list[0])


        // The cast requires the view to sit in an AppCompatActivity, otherwise ClassCastException.
        // The order the pages are added must match the page indices used in onItemClick.
        pageAdapter = BasePageAdapter((context as AppCompatActivity).supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
        pageAdapter.addFragment(TemplateBackgroundFragment.newInstance(this), this::javaClass.name)
        pageAdapter.addFragment(PhotoPickerFragment.newInstance(this), this::javaClass.name)
        pageAdapter.addFragment(ColorPickerFragment.newInstance(this), this::javaClass.name)
        pageAdapter.addFragment(GradientPickerFragment.newInstance(this), this::javaClass.name)
        binding.viewPagerBackground.adapter = pageAdapter
        // Keeps as many neighbouring pages alive as there are category items, so the pickers are
        // not recreated when switching tabs.
        binding.viewPagerBackground.offscreenPageLimit = adapter.items.size
    }

    private fun initData() {
        // If no lifecycle owner can be found, nothing is observed and the panel is never shown or
        // hidden through the view model.
        context.lifecycleOwner()?.let { owner ->
            templateViewModel.effectSelected.observe(owner) {
                when (it) {
                    Config.FuncId.ReplaceBackground.id -> showView()
                    else -> hideView()
                }
            }
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            templateViewModel.stickerSelected.postValue(sticker)
            hideView()
        }
    }

    /**
     * Every call first resets the camera view, hex label and peek height (250sdp). Only COLORS
     * raises the peek to 300sdp and shows the hex label. An unknown code leaves the pager page
     * unchanged but still updates the highlight and title.
     */
    internal fun onItemClick(item: ItemModel) {
        binding.crvCamera.visibility = View.GONE
        binding.tvColorHex.visibility = View.GONE
        sheetBehavior.peekHeight = resources.getDimensionPixelOffset(R.dimen._250sdp)
        when (item.code) {
            FunctionEditId.STOCK -> binding.viewPagerBackground.currentItem = 0
            FunctionEditId.PHOTOS -> binding.viewPagerBackground.currentItem = 1
            FunctionEditId.COLORS -> {
                binding.viewPagerBackground.currentItem = 2
                binding.tvColorHex.visibility = View.VISIBLE
                sheetBehavior.peekHeight = resources.getDimensionPixelOffset(R.dimen._300sdp)
            }
            FunctionEditId.GRADIENTS -> binding.viewPagerBackground.currentItem = 3
        }
        // Every item whose code equals the clicked one is marked, so duplicate codes would all
        // appear selected.
        for (model in adapter.list) {
            model.isSelected = model.code == item.code
        }
        adapter.notifyDataSetChanged()
        // Locale.ROOT keeps the uppercased title the same whatever the device language is.
        binding.tvTitle.text = item.name.uppercase(Locale.ROOT)
    }

    fun showView() {
        ViewUtils.showView(false, this, 200)
    }

    fun hideView() {
        ViewUtils.hideView(false, this, 200)
    }

    override fun changeBackground(path: String) {
        val sticks = DrawableSticker(context, Drawable.createFromPath(path))
        // The time-based id, truncated to Int, survives only when no DrawableSticker is selected;
        // otherwise the old sticker's id and lock state are copied so the replacement takes its
        // place.
        sticks.id = System.currentTimeMillis().toInt()
        sticks.type = Sticker.TYPE.BACKGROUND
        val oldSticker = templateViewModel.stickerSelected.value
        if (oldSticker is DrawableSticker) {
            sticks.id = oldSticker.id
            sticks.isLocked = oldSticker.isLocked
            sticks.type = Sticker.TYPE.BACKGROUND
        }
        templateViewModel.replaceStickerCenterListener(sticks)
        // Collapses the sheet after an image is chosen and clears the hex label, since the
        // background is no longer a flat color.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.tvColorHex.text = ""
        sticker = sticks
    }

    /**
     * The label updates even when nothing is replaced. A bitmap the size of the selected sticker's
     * original is filled with the color; Color.parseColor throws IllegalArgumentException for a
     * string it cannot read.
     */
    override fun changeBackgroundColor(color: String) {
        binding.tvColorHex.text = color.uppercase(Locale.ROOT)
        val oldSticker = templateViewModel.stickerSelected.value
        if (oldSticker is DrawableSticker) {
            val bitmap = Bitmap.createBitmap(
                oldSticker.bitmapOriginal.width,
                oldSticker.bitmapOriginal.height,
                Bitmap.Config.ARGB_8888
            )
            bitmap.eraseColor(Color.parseColor(color))
            val sticks = DrawableSticker(context, bitmap)
            // The id and type set here are overwritten just below by the old sticker's values.
            sticks.id = System.currentTimeMillis().toInt()
            sticks.type = Sticker.TYPE.BACKGROUND
            sticks.id = oldSticker.id
            sticks.isLocked = oldSticker.isLocked
            sticks.type = Sticker.TYPE.BACKGROUND
            templateViewModel.replaceStickerCenterListener(sticks)
            this.sticker = sticks
        }
    }

    /**
     * Renders the drawable at the selected sticker's original size; unlike changeBackgroundColor,
     * it leaves the hex label untouched.
     */
    override fun changeBackgroundDrawable(drawable: Drawable) {
        val oldSticker = templateViewModel.stickerSelected.value
        if (oldSticker is DrawableSticker) {
            val sticks = DrawableSticker(
                context,
                drawableToBitmap(
                    drawable, oldSticker.bitmapOriginal.width, oldSticker.bitmapOriginal.height
                )
            )
            sticks.id = System.currentTimeMillis().toInt()
            sticks.type = Sticker.TYPE.BACKGROUND
            sticks.id = oldSticker.id
            sticks.isLocked = oldSticker.isLocked
            sticks.type = Sticker.TYPE.BACKGROUND
            templateViewModel.replaceStickerCenterListener(sticks)
            this.sticker = sticks
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned unscaled, ignoring width and height. Anything else
     * is stretched into a new ARGB_8888 bitmap, e.g. a gradient drawn over 1080×1920. A zero width
     * or height makes createBitmap throw.
     */
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap? {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
