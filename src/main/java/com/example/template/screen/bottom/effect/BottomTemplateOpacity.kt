/*
 * Bottom panel that edits the alpha of the selected DrawableSticker with one seek bar in percent,
 * plus buttons to reset it or close the panel. Selecting a sticker copies its alpha into the bar.
 * During a user drag, each progress step writes the alpha back and replaces the sticker through
 * templateViewModel, and pushDataUndo is called once when the drag ends. The inherited
 * allowUpdateInView flag, raised only between touch start and stop, keeps programmatic progress
 * changes away from the sticker.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateOpacityBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

class BottomTemplateOpacity(
    context: Context,
    attrs: AttributeSet?,
) : BaseBottomTemplate(context, attrs), View.OnClickListener {

    /**
     * Declared above the init block, so Kotlin has already inflated the layout into this view by
     * the time initListener reads binding.
     */
    private val binding =
        LayoutBottomTemplateOpacityBinding.bind(
            LayoutInflater.from(context).inflate(
                /* resource = */ R.layout.layout_bottom_template_opacity,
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
        binding.ivRemoveEffect.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This runs before the flag check, so the label also follows programmatic progress
                // changes; progress 40 shows "0.40", formatted in the default locale.
                binding.tvOpacityValue.text = String.format("%.02f",progress.toFloat()/100)
                if (!allowUpdateInView) return

                val stickerSelect = stickerSelect ?: return
                if (stickerSelect is DrawableSticker){
                    // Integer math from percent to the 0–255 alpha range: progress 40 gives 10200
                    // / 100 = 102.
                    stickerSelect.alpha = 255 * progress / 100
                    templateViewModel.replaceSticker(stickerSelect, false)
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

    private fun setOpacityValue(opacity:Int){
        // Inverse of the drag mapping, truncated by toInt: alpha 128 gives 50.19, so progress 50.
        // Setting progress fires onProgressChanged, which only updates the label unless a drag is
        // under way.
        binding.sbOpacity.progress = (opacity/255f * 100).toInt()
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        (sticker as? DrawableSticker)?.let {
            setOpacityValue(it.alpha)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_remove_effect -> {
                val sticker = stickerSelect as? DrawableSticker
                if (sticker != null){
                    // 255 is the top of the alpha range, so the sticker becomes fully opaque. Both
                    // buttons then close the panel by posting -1 to effectSelected.
                    sticker.alpha = 255
                    templateViewModel.replaceSticker(sticker)
                }
                templateViewModel.effectSelected.postValue(-1)
            }
            R.id.iv_close -> {
                templateViewModel.effectSelected.postValue(-1)
            }
            else -> super.onClick(v)
        }
    }
}
