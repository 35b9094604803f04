/*
 * Builds the Fit screen, which places the current edit bitmap in a frame whose shape comes from a
 * chosen crop ratio, over a background that is either a solid colour resource or a blurred copy of
 * the same bitmap. The crop and colour pickers each resize the frame or swap the background, mark
 * the screen as changed and enable Reset. Confirming renders the frame view to a bitmap and pushes
 * it onto the undo stack with the input as the before image. Closing or going back asks to discard
 * only once something was changed.
 */
package com.example.editphoto.screen.fit

import android.graphics.Bitmap
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.example.editphoto.R
import com.example.editphoto.adapter.ItemColorAdapter
import com.example.editphoto.adapter.ItemCropAdapter
import com.example.editphoto.databinding.ActivityFitBinding
import com.example.editphoto.model.ItemCrop
import com.example.editphoto.model.StackEdit
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.utils.Config
import java.text.MessageFormat

class FitActivity : BaseEditActivity<ActivityFitBinding>(), View.OnClickListener {
    /**
     * Resolved on first use in initView; null means the view model holds no bitmap for the Fit
     * edit id.
     */
    private val bmtInput by lazy { viewModel.getBitmapEdit(Config.EditId.Fit.value) }
    private lateinit var itemColorAdapter: ItemColorAdapter
    private lateinit var itemCropAdapter: ItemCropAdapter
    private val blurConfig = MessageFormat.format("@blur lerp {0}", "0.5")
    private var bmtBlur: Bitmap? = null
    /**
     * Set by either picker and read only when leaving; resetAll leaves it true.
     */
    private var onChanged = false

    override fun initView() {
        super.initView()
        binding.toolbar.tvTitle.text = resources.getText(R.string.fit)
        if (bmtInput == null) {
            toast(getString(R.string.app_error))
            finish()
        }

        // The blurred copy arrives through the callback, and only then does the default background
        // get drawn, so bmtBlur stays null until it returns.
        viewModel.setEffectBitmap(blurConfig, bmtInput) {
            bmtBlur = it
            setImageBackground(R.drawable.fit_color_00)
        }

        // The photo framed is the one blurred and recorded as "before": a second Fit starts again
        // from the photo before the first.
        Glide.with(this).load(bmtInput).into(binding.imFit)
        // The first crop entry from Config is dropped, so the null ratio used below stands for the
        // default.
        itemCropAdapter = ItemCropAdapter(this, Config.dataCrop(this).apply { removeAt(0) })
        binding.rcvCrop.adapter = itemCropAdapter
        // A null ratio gives a square frame as wide as the screen.
        setRatio(null)

        itemColorAdapter = ItemColorAdapter(this, Config.dataColor())
        binding.rcvColor.adapter = itemColorAdapter
        setStageReset(false)
    }

    override fun initListener() {
        super.initListener()
        itemCropAdapter.itemSelectListener = {
            setStageReset(true)
            setRatio(it)
            onChanged = true
        }
        itemColorAdapter.itemClickListener = {
            onChanged = true
            setStageReset(true)
            setImageBackground(it)
        }
        binding.imClose.setOnClickListener(this)
        binding.imCheck.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
    }

    private fun setImageBackground(res: Int?) {
        // The fit_color_00 id is a marker for the blurred bitmap; any other id is loaded as a
        // drawable.
        Glide.with(this).load(if (res == R.drawable.fit_color_00) bmtBlur else res)
            .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
            .into(binding.imColor)
    }

    private fun setRatio(itemCrop: ItemCrop?) {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        var params = LinearLayout.LayoutParams(size.x, size.x)
        itemCrop?.let {
            val wh = calculateWidthAndHeight(it, size)
            params = LinearLayout.LayoutParams(wh[0], wh[1])
        }
        binding.frmImage.layoutParams = params
        binding.frmImage.invalidate()
    }

    // Fits the crop ratio inside the screen width and the available ratio area height.
    private fun calculateWidthAndHeight(itemCrop: ItemCrop, size: Point): IntArray {
        val height = binding.ctrRatio.height
        val ratioInput = itemCrop.width.toFloat() / itemCrop.height
        // Example with a screen 1080 wide and the ratio area 1200 high: 9:16 gives 1200 × 0.5625 =
        // 675, under 1080, so 675×1200; 16:9 gives 1080 / 1.778 = 607, under 1200, so 1080×607.
        return if (itemCrop.height > itemCrop.width) {
            val newWidth = (height * ratioInput).toInt()
            if (newWidth < size.x) {
                intArrayOf(newWidth, height)
            } else intArrayOf(size.x, (size.x / ratioInput).toInt())
        } else {
            val newHeight = (size.x / ratioInput).toInt()
            if (newHeight > height) {
                intArrayOf((height * ratioInput).toInt(), height)
            } else intArrayOf(size.x, newHeight)
        }
    }

    /**
     * Reset is shown at half opacity while disabled.
     */
    private fun setStageReset(enable: Boolean) {
        binding.tvReset.apply {
            isEnabled = enable
            alpha = if (enable) 1f else 0.5f
        }
    }

    /**
     * Each picker goes back to its adapter's first item and the frame and background return to
     * their defaults.
     */
    private fun resetAll() {
        itemCropAdapter.apply {
            itemSelected = list[0]
            notifyDataSetChanged()
            binding.rcvCrop.smoothScrollToPosition(0)
        }
        itemColorAdapter.apply {
            resSelected = list[0]
            notifyDataSetChanged()
            binding.rcvColor.smoothScrollToPosition(0)
        }
        setRatio(null)
        setImageBackground(R.drawable.fit_color_00)
        setStageReset(false)
    }

    override fun onBackPressed() {
        if (onChanged) {
            // The dialog callback gets true only when the user agrees to discard.
            showDialogDiscard {
                if (it) super.onBackPressed()
            }
        } else super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_close -> {
                if (onChanged) {
                    showDialogDiscard {
                        if (it) finish()
                    }
                } else {
                    finish()
                }
            }
            R.id.im_check -> {
                // The frame is captured as rendered, ratio and background included, and stored as
                // the after image of this edit.
                viewModel.getBitmapFromView(binding.frmImage) {
                    viewModel.pushDataUndo(
                        StackEdit(Config.EditId.Fit.value, bmtInput, it)
                    )
                    finish()
                }
            }
            R.id.tv_reset -> {
                resetAll()
            }
        }
    }

    override fun getViewBinding(): ActivityFitBinding {
        return ActivityFitBinding.inflate(LayoutInflater.from(this))
    }
}
