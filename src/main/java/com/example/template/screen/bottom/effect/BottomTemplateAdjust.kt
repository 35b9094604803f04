/*
 * Lets the user tune the brightness, contrast, saturation and vibrance of the selected
 * DrawableSticker with four seek bars that share one pattern. Each bar shows its progress minus
 * 100 at once. Only during a touch drag does the bar write that value into the sticker and run
 * callFilter. A finished drag pushes one undo entry. Selecting a sticker loads its stored values
 * into the bars, and the remove button clears every adjustment before the panel closes.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateAdjustBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

class BottomTemplateAdjust(context: Context, attrs: AttributeSet?) : BaseBottomTemplate(context, attrs), View.OnClickListener {
    /**
     * Inflates the panel layout with this view as parent, so its children attach here, and binds
     * to them.
     */
    private val binding = LayoutBottomTemplateAdjustBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_adjust, this)
    )

    init {
        initView()
        initListener()
    }

    /**
     * The view model works out the adjustment from the sticker's values and hands it to the
     * callback. The callback stores it on the sticker and replaces the sticker, passing false as
     * the drag steps do.
     */
    private fun callFilter(drawableSticker: DrawableSticker) {
        templateViewModel.setAdjustment(drawableSticker) {
            drawableSticker.setBitmapAdjust(it)
            templateViewModel.replaceSticker(drawableSticker, false)
        }
    }

    private fun initListener() {
        binding.ivRemoveEffect.setOnClickListener(this::onClick)
        binding.ivClose.setOnClickListener(this::onClick)
        binding.sbBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label follows every change, code-driven ones included; a progress of 150,
                // for example, shows 50.
                binding.tvBrightnessValue.text = (progress - 100).toString()
                // allowUpdateInView is true only between the start and stop of a touch drag. So
                // when setAdjustValue moves the bars, only the label changes and nothing is
                // written back to the sticker.
                if (!allowUpdateInView) return
                (stickerSelect as? DrawableSticker)?.apply {
                    setBrightness(progress - 100)
                    callFilter(this)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                // Recording undo here rather than per step turns a whole drag into one undo entry.
                templateViewModel.pushDataUndo()
            }
        })
        // Contrast, saturation and vibrance repeat the brightness handling, each with its own
        // setter and label.
        binding.sbContrast.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvContrastValue.text = (progress - 100).toString()
                if (!allowUpdateInView) return
                (stickerSelect as? DrawableSticker)?.apply {
                    setContrast(progress - 100)
                    callFilter(this)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                templateViewModel.pushDataUndo()
            }
        })
        binding.sbSaturation.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvSaturationValue.text = (progress - 100).toString()
                if (!allowUpdateInView) return
                (stickerSelect as? DrawableSticker)?.apply {
                    setStaturation(progress - 100)
                    callFilter(this)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                templateViewModel.pushDataUndo()
            }
        })
        binding.sbVibrance.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvVibranceValue.text = (progress - 100).toString()
                if (!allowUpdateInView) return
                (stickerSelect as? DrawableSticker)?.apply {
                    setVibrance(progress - 100)
                    callFilter(this)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                templateViewModel.pushDataUndo()
            }
        })
    }

    private fun initView() {
    }

    /**
     * Copies the selected sticker's stored adjustment into the bars; a stored brightness of -30
     * becomes progress 70. With no adjustModel the bars keep their previous positions.
     */
    private fun setAdjustValue() {
        (stickerSelect as? DrawableSticker)?.apply {
            // Seek bars are offset by 100 so that their middle maps to an adjustment of 0
            this.adjustModel?.let {
                binding.sbBrightness.progress = it.brightness + 100
                binding.sbContrast.progress = it.contrast + 100
                binding.sbSaturation.progress = it.staturation + 100
                binding.sbVibrance.progress = it.vibrance + 100
            }
        }
    }

    /**
     * Runs after the base class has handled the selection. A null sticker, or one that is not a
     * DrawableSticker, leaves the bars as they were.
     */
    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        if (sticker is DrawableSticker) {
            setAdjustValue()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                templateViewModel.effectSelected.postValue(-1)
            }

            R.id.iv_remove_effect -> {
                (stickerSelect as? DrawableSticker)?.apply {
                    // Drops the applied adjustment, resets the stored values, then replaces the
                    // sticker. The panel then closes the same way as with the close button.
                    this.setBitmapAdjust(null)
                    resetAdjustment()
                    templateViewModel.replaceSticker(this)
                }
                templateViewModel.effectSelected.postValue(-1)
            }

            else -> super.onClick(v)
        }
    }
}
