/*
 * Bottom panel with two seek bars that edit the selected sticker's reflection gap and reflection
 * alpha, each stored as the bar's own progress value. Selecting a sticker copies both fields into
 * the bars and their labels. During a user drag, each step writes one field and replaces the
 * sticker through templateViewModel, and the drag end calls pushDataUndo. Both bars share the
 * inherited allowUpdateInView flag, which is raised on touch start and lowered on touch stop.
 */
package com.example.template.screen.bottom.effect

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateReflectionBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.Sticker

/**
 * Suppresses the lint warning for the concatenated "${progress}%" label strings.
 */
@SuppressLint("SetTextI18n")
class BottomTemplateRefection(
    context: Context,
    attrs: AttributeSet?,
) : BaseBottomTemplate(context, attrs), View.OnClickListener {

    private val binding =
        LayoutBottomTemplateReflectionBinding.bind(
            LayoutInflater.from(context).inflate(
                /* resource = */ R.layout.layout_bottom_template_reflection,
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
        binding.sbGap.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The check comes first, so both the label and the sticker change only during a
                // user drag. Progress set from setReflectionValue reaches neither; it writes the
                // labels itself.
                if (!allowUpdateInView) return
                binding.tvGapValue.text = "${progress}%"
                val sticker = stickerSelect ?: return
                // The progress is stored unchanged, so reflectGap uses the bar's scale: progress
                // 40 stores 40 and the label reads "40%".
                sticker.reflectGap = progress
                templateViewModel.replaceSticker(sticker, false)
            }

            // This flag is shared with the opacity bar's listener. Whichever bar is touched raises
            // it, and that bar's release lowers it again.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                templateViewModel.pushDataUndo()
            }
        })
        binding.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!allowUpdateInView) return
                binding.tvOpacityValue.text = "${progress}%"
                val sticker = stickerSelect ?: return
                sticker.reflectAlpha = progress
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

    private fun setReflectionValue(sbGap:Int, sbOpacity: Int){
        binding.sbGap.progress = sbGap
        binding.sbOpacity.progress= sbOpacity
        // The labels are read back from the bars, so they show the value SeekBar clamped to its
        // range, not the raw field.
        binding.tvGapValue.text = "${binding.sbGap.progress}%"
        binding.tvOpacityValue.text = "${binding.sbOpacity.progress}%"
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        // Unlike the opacity panel, any sticker type fills both bars. A null selection leaves the
        // previous values shown.
        sticker?.let {
            setReflectionValue(sbGap = it.reflectGap, sbOpacity = it.reflectAlpha)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_remove_effect -> {
                // Only the remove button calls cleanReflection and then replaces the sticker with
                // the one-argument replaceSticker. Both buttons close the panel by posting -1 to
                // effectSelected.
                val sticker = stickerSelect
                if (sticker != null) {
                    sticker.cleanReflection()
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
