/*
 * Lets the user set a blur radius on the selected DrawableSticker with one seek bar. The progress
 * is the radius itself, with no offset. It is written to the sticker and replaced through
 * templateViewModel only during a touch drag, and the end of the drag pushes one undo entry.
 * Selecting a sticker loads its radius into the bar, and the remove button sets the radius to 0
 * before closing.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateBlurBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

class BottomTemplateBlur(context: Context, attrs: AttributeSet?) : BaseBottomTemplate(context, attrs), View.OnClickListener {
    private val binding = LayoutBottomTemplateBlurBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_blur, this)
    )

    init {
        initView()
        initListener()
    }

    private fun initView() {
    }

    private fun initListener() {
        binding.ivRemoveEffect.setOnClickListener(this::onClick)
        binding.ivClose.setOnClickListener(this::onClick)
        binding.sbBlur.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvBlurValue.text = progress.toString()
                // Outside a drag, such as when setBlurValue moves the bar, only the label changes.
                if (!allowUpdateInView) return
                (stickerSelect as? DrawableSticker)?.apply {
                    this.blurRadius = progress
                    templateViewModel.replaceSticker(this, false)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                // One undo entry per drag rather than one per progress step.
                templateViewModel.pushDataUndo()
            }
        })
    }

    private fun setBlurValue(blur:Int) {
        binding.sbBlur.progress = blur
    }

    /**
     * A null sticker, or one that is not a DrawableSticker, leaves the bar unchanged.
     */
    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        if (sticker is DrawableSticker) {
            setBlurValue(sticker.blurRadius)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                templateViewModel.effectSelected.postValue(-1)
            }

            R.id.iv_remove_effect -> {
                (stickerSelect as? DrawableSticker)?.apply {
                    // A radius of 0 matches the bar's start position, so selecting this sticker
                    // again puts the bar at 0.
                    this.blurRadius = 0
                    templateViewModel.replaceSticker(this)
                }
                templateViewModel.effectSelected.postValue(-1)
            }

            else -> super.onClick(v)
        }
    }
}
