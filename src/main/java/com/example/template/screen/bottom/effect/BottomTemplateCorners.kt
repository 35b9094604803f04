/*
 * Bottom panel that edits the corners value of the selected drawable sticker through a seek bar.
 * The seek bar writes into the sticker only during a drag, which the inherited allowUpdateInView
 * flag controls. One undo snapshot is pushed when the drag ends. Selecting a sticker loads its
 * corners into the seek bar, and the remove action resets corners to 0 before closing the panel.
 */
package com.example.template.screen.bottom.effect

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateCornersBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

@SuppressLint("CustomViewStyleable", "ClickableViewAccessibility")
class BottomTemplateCorners(context: Context, attrs: AttributeSet?) : BaseBottomTemplate(context, attrs),
    View.OnClickListener {

    private val binding = LayoutBottomTemplateCornersBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.layout_bottom_template_corners,
            this
        )
    )

    init {
        initView()
        initListener()
    }

    private fun initView() {}

    private fun initListener() {
        binding.ivRemoveEffect.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.sbCorner.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvCornerValue.text = progress.toString()
                // Programmatic progress changes, such as the one in stickerSelected, still update
                // the label but stop here, so loading a sticker never rewrites it. Dragging to 12
                // sets corners to 12 and replaces the sticker.
                if (!allowUpdateInView) return
                stickerSelect?.let {
                    (it as? DrawableSticker)?.let { drawable ->
                        drawable.corners = progress
                        templateViewModel.replaceSticker(drawable, false)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            // The flag is cleared before undo is pushed so that later programmatic updates don't
            // touch the sticker. This gives one snapshot per drag rather than one per step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                templateViewModel.pushDataUndo()
            }

        })
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        (sticker as? DrawableSticker)?.let {
            binding.sbCorner.progress = it.corners
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> templateViewModel.effectSelected.postValue(-1)
            // A selection that is not a drawable sticker is left untouched, but the panel closes
            // either way.
            R.id.iv_remove_effect -> {
                (stickerSelect as? DrawableSticker)?.let {
                    it.corners = 0
                    templateViewModel.replaceSticker(it)
                }
                templateViewModel.effectSelected.postValue(-1)
            }
            else -> {
                super.onClick(view)
            }
        }
    }
}
