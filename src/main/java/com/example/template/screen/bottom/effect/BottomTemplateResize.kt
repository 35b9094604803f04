/*
 * Bottom panel that scales the selected TextSticker's text drawable on each axis with two seek
 * bars, mapping progress to a factor of (progress + 50) / 100. Selecting a text sticker derives
 * both factors from its config sizes and sets the bars and labels. During a user drag,
 * resizeTextDrawable gets both current factors and the sticker is replaced through
 * templateViewModel, and the drag end calls pushDataUndo. The inherited allowUpdateInView flag
 * keeps programmatic progress changes from resizing anything.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateResizeBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker

class BottomTemplateResize(
    context: Context,
    attrs: AttributeSet?,
) : BaseBottomTemplate(context, attrs), View.OnClickListener {

    private val binding =
        LayoutBottomTemplateResizeBinding.bind(
            LayoutInflater.from(context).inflate(
                /* resource = */ R.layout.layout_bottom_template_resize,
                /* root = */ this
            )
        )

    init {
        initView()
        initListener()
    }

    private fun initView() {

    }

    private fun initListener() {
        binding.ivClose.setOnClickListener (this)
        binding.ivRemoveEffect.setOnClickListener(this)
        binding.sbWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!allowUpdateInView) return
                // Offset mapping: progress 0 gives 0.50, progress 50 gives 1.00 and progress 80
                // gives 1.30, shown with two decimals in the default locale.
                binding.tvWidthValue.text = String.format("%.02f", (progress + 50f) / 100)
                // Non-text stickers are skipped here, but the label above has already changed.
                val sticker = stickerSelect as? TextSticker ?: return
                // Both axes are always passed, and the height is read from the other bar's current
                // progress, so a width drag keeps the existing height factor.
                sticker.resizeTextDrawable(
                    (progress + 50f) / 100,
                    (binding.sbHeight.progress + 50f) / 100
                )
                templateViewModel.replaceSticker(sticker, false)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                templateViewModel.pushDataUndo()
            }

        })
        // This mirrors the width listener with the axes swapped.
        binding.sbHeight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!allowUpdateInView) return
                binding.tvHeightValue.text = String.format("%.02f", (progress + 50f) / 100)
                val sticker = stickerSelect as? TextSticker ?: return
                sticker.resizeTextDrawable(
                    (binding.sbWidth.progress + 50f) / 100,
                    (progress + 50f) / 100
                )
                templateViewModel.replaceSticker(sticker, false)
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

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        (sticker as? TextSticker)?.let {
            // The current factor is the resized size over the original size: a widthText of 300
            // over a widthOriginal of 200 gives 1.5.
            val scaleX: Float =
                it.configValue.widthText.toFloat() / it.configValue.widthOriginal.toFloat()
            val scaleY: Float =
                it.configValue.heightText.toFloat() / it.configValue.heightOriginal.toFloat()
            // Inverse of the offset mapping, truncated by toInt: 1.5 gives 150 - 50 = 100, and
            // 1.234 gives 123 - 50 = 73.
            binding.sbWidth.progress = (scaleX * 100).toInt() - 50
            binding.sbHeight.progress = (scaleY * 100).toInt() - 50
            // The flag check in onProgressChanged stops the assignments above from updating the
            // labels, so they are written here. They show the exact factor, not the truncated bar
            // value.
            binding.tvWidthValue.text = String.format("%.02f", scaleX)
            binding.tvHeightValue.text = String.format("%.02f", scaleY)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_remove_effect -> {
                // Removing the resize gives the text box back its original size.
                val sticker = stickerSelect as? TextSticker
                if (sticker != null) {
                    sticker.resizeTextDrawable(1f, 1f)
                    templateViewModel.replaceSticker(sticker)
                }
                // Both buttons close the panel by posting -1 to effectSelected.
                templateViewModel.effectSelected.postValue(-1)
            }
            R.id.iv_close -> {
                templateViewModel.effectSelected.postValue(-1)
            }
            else -> super.onClick(v)
        }
    }

}
