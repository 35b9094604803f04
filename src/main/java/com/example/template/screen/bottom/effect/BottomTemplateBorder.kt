/*
 * Shows a thickness seek bar for the selected DrawableSticker, with a label giving the progress
 * divided by 100 to two decimals. As in the other effect panels, a drag opens and closes the
 * allowUpdateInView window, and its end pushes one undo entry. Selecting a DrawableSticker sets
 * the bar from the sticker's alpha. Both buttons end by posting -1 to effectSelected, and the
 * remove button first passes the sticker to replaceSticker.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateBorderBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

class BottomTemplateBorder(context: Context, attrs: AttributeSet?) : BaseBottomTemplate(context, attrs), View.OnClickListener {
    private val binding = LayoutBottomTemplateBorderBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_border, this)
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
        binding.sbThickness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // A progress of 45 shows 0.45 and 100 shows 1.00. The format uses the default
                // locale, so the separator may be a comma.
                binding.tvThicknessValue.text = String.format("%.02f",progress.toFloat() / 100)
                if (allowUpdateInView) {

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

    private fun setBorderValue(opacity: Int) {
        // Scales 0 to 255 onto 0 to 100 and truncates: an alpha of 128 gives 50.19, stored as 50.
        binding.sbThickness.progress = (opacity / 255f * 100).toInt()
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        (sticker as? DrawableSticker)?.apply {
            setBorderValue(this.alpha)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                templateViewModel.effectSelected.postValue(-1)
            }

            R.id.iv_remove_effect -> {
                (stickerSelect as? DrawableSticker)?.apply {
                    templateViewModel.replaceSticker(this)
                }
                templateViewModel.effectSelected.postValue(-1)
            }

            else -> super.onClick(v)
        }
    }
}
