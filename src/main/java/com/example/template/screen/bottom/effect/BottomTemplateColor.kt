/*
 * Bottom panel that recolors the selected sticker from a preset swatch list or a free color
 * picker. Both sources call updateColorStickerInView, which writes the color into a text or
 * drawable sticker and hands it back through templateViewModel.replaceSticker. Selecting a sticker
 * runs the other way and loads its current color into the picker and the hex label. Each
 * intermediate picker change only replaces the sticker; an undo snapshot is pushed when the picker
 * reports a selected color.
 */
package com.example.template.screen.bottom.effect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.example.template.R
import com.example.template.adapter.ColorAdapter
import com.example.template.databinding.LayoutBottomTemplateColorBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.utils.Config
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker

@SuppressLint("CustomViewStyleable", "ClickableViewAccessibility")
class BottomTemplateColor(context: Context, attrs: AttributeSet?) : BaseBottomTemplate(context, attrs),
    View.OnClickListener {

    private val binding = LayoutBottomTemplateColorBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.layout_bottom_template_color,
            this
        )
    )
    private var colorAdapter: ColorAdapter? = null

    init {
        initView()
        initListener()
    }

    private fun initView() {
        colorAdapter = ColorAdapter(context, Config.colorHexString)
        binding.rcvColor.adapter = colorAdapter
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener(this)
        // Runs for each color the picker reports. toHexString gives the full ARGB value, so opaque
        // red 0xFFFF0000 shows as #ffff0000.
        binding.colorPickerView.addOnColorChangedListener {
            binding.tvColorHex.text = "#" + Integer.toHexString(binding.colorPickerView.selectedColor)
            updateColorStickerInView(it)
        }
        binding.colorPickerView.addOnColorSelectedListener {
            templateViewModel.pushDataUndo()
        }
        // Swatch strings go through Color.parseColor, so each entry must be in a form it accepts;
        // otherwise it throws IllegalArgumentException.
        colorAdapter?.colorSelectListener = {
            setColor(it)
            updateColorStickerInView(Color.parseColor(it))
        }
    }

    /**
     * Text stickers take the int directly and drawable stickers take it as a hex string. A
     * selection of any other type is left unchanged.
     */
    private fun updateColorStickerInView(colorInt: Int) {
        (stickerSelect as? TextSticker)?.let {
            it.setTextColor(colorInt)
            templateViewModel.replaceSticker(it, false)
        }

        (stickerSelect as? DrawableSticker)?.let {
            it.setColor("#" + Integer.toHexString(colorInt))
            templateViewModel.replaceSticker(it, false)
        }
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        (sticker as? TextSticker)?.let {
            // The int color is turned into a hex string so that setColor can parse it back for the
            // picker and show it in the label.
            setColor("#" + Integer.toHexString(it.currentColor))
        }

        (sticker as? DrawableSticker)?.let {
            setColor(it.color)
        }
    }

    private fun setColor(hexColor: String) {
        binding.colorPickerView.setColor(Color.parseColor(hexColor), false)
        binding.tvColorHex.text = hexColor
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Posting -1 to effectSelected closes this panel. Any other id goes to the base
            // handler.
            R.id.iv_close, R.id.iv_remove_effect -> templateViewModel.effectSelected.postValue(-1)
            else -> {
                super.onClick(view)
            }
        }
    }
}
