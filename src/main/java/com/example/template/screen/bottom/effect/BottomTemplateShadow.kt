/*
 * Lets the user set the drop-shadow offset of the selected sticker with two seek bars, one for
 * each axis. While a bar is dragged, each progress change turns both bars' positions into dx and
 * dy offsets and stores them on the sticker. For text stickers it also redraws the shadow layer,
 * then hands the sticker to the view model; releasing the bar pushes one undo entry. When a
 * sticker that has a shadow is selected, the bars move to its stored offsets, and the remove
 * button strips the shadow and posts -1 as the effect id.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateShadowBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker

class BottomTemplateShadow(context: Context, attrs: AttributeSet?) :
    BaseBottomTemplate(context, attrs), View.OnClickListener {

    private val binding =
        LayoutBottomTemplateShadowBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_shadow, this)
        )

    init {
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivRemoveEffect.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.sbVertical.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Changes are applied only between onStartTrackingTouch and onStopTrackingTouch.
                // Progress set by code, as in setShadowValue, therefore never writes back to the
                // sticker or to the undo stack.
                if (!allowUpdateInView) return
                // Progress 62 shows "12.0" here, because this label gets a Float string, while
                // setShadowValue writes whole numbers such as "12".
                binding.tvVerticalValue.text = (progress - 50f).toString()
                stickerSelect?.run {
                    val shadowDy = progress - 50f
                    // The horizontal offset is read from the other bar so that both axes are
                    // rewritten on every move.
                    val shadowDx = binding.sbHorizontal.progress - 50f
                    this.shadowDx = shadowDx
                    this.shadowDy = shadowDy

                    if (this is TextSticker) {
                        setShadowLayer(shadowDx, shadowDy, shadowColor)
                    }
                    // Called with false on every intermediate move; the undo entry is pushed only
                    // once, in onStopTrackingTouch.
                    templateViewModel.replaceSticker(this, false)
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
        binding.sbHorizontal.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!allowUpdateInView) return
                binding.tvHorizontalValue.text = (progress - 50f).toString()
                stickerSelect?.run {
                    val shadowDx = progress - 50f
                    this.shadowDx = shadowDx
                    shadowDy = binding.sbVertical.progress - 50f
                    (this as? TextSticker)?.setShadowLayer(shadowDx, binding.sbVertical.progress - 50f, shadowColor)
                    templateViewModel.replaceSticker(this, false)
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

    // Seek bars are centered at 50, so progress maps to an offset of -50..50
    private fun setShadowValue(shadowDx: Int, shadowDy: Int) {
        // The caller truncates the stored float offsets, so a stored dy of 7.8 puts the vertical
        // bar at 57.
        binding.sbHorizontal.progress = shadowDx + 50
        binding.sbVertical.progress = shadowDy + 50
        binding.tvHorizontalValue.text = shadowDx.toString()
        binding.tvVerticalValue.text = shadowDy.toString()
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        sticker?.run {
            // Stickers without a shadow leave the bars and labels at whatever values they last
            // showed.
            if (isHasShadow) {
                setShadowValue(shadowDx.toInt(), shadowDy.toInt())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Posts -1 as the selected effect id, the same value the remove path posts after
                // clearing the shadow.
                templateViewModel.effectSelected.postValue(-1)
            }
            R.id.iv_remove_effect -> {
                stickerSelect?.run {
                    // The flag is cleared first, then a text sticker's shadow is repainted with
                    // shadowColorClear rather than removed.
                    isHasShadow = false
                    (this as? TextSticker)?.cleanShadowLayer(shadowColorClear)
                    // Unlike the drag path, this uses replaceSticker's default second argument,
                    // and no undo entry is pushed here.
                    templateViewModel.replaceSticker(this)
                }
                templateViewModel.effectSelected.postValue(-1)
            }
            else -> super.onClick(v)
        }

    }

    private fun initView() {

    }

    companion object {
        /**
         * These color strings are passed as they are to setShadowLayer and cleanShadowLayer.
         */
        const val shadowColor = "#66000000"
        const val shadowDxDefault = 0f
        const val shadowDyDefault = 8f
        const val shadowColorClear = "#00000000"
    }
}
