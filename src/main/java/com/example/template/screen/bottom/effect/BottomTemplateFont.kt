/*
 * A bottom panel for picking the font of the selected text sticker. The choices are the files
 * found in the FirebaseManager font directory. If that listing returns null, no adapter is
 * created, so the selection listener is never attached either. Choosing a font sets it on the
 * selected TextSticker and replaces that sticker. Selecting a TextSticker highlights and scrolls
 * to the file whose name equals its fontName.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.example.template.R
import com.example.template.adapter.FontAdapter
import com.example.template.database.FirebaseManager
import com.example.template.databinding.LayoutBottomTemplateFontBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker
import java.io.File

class BottomTemplateFont(context: Context, attrs: AttributeSet?) :
    BaseBottomTemplate(context, attrs), View.OnClickListener {
    private val binding = LayoutBottomTemplateFontBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_font, this)
    )

    /**
     * Null when the font directory could not be listed.
     */
    private var fontAdapter: FontAdapter? = null

    init {
        initView()
        initListener()
    }

    private fun initView() {
        // Order comes from listFiles, which does not guarantee any sorting.
        File(FirebaseManager.pathFont(context)).listFiles()?.toMutableList()
            ?.let {
                fontAdapter = FontAdapter(context, it)
                binding.rcvFont.adapter = fontAdapter
            }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener(this::onClick)

        // This must run after initView has created the adapter; otherwise the safe call silently
        // skips it.
        fontAdapter?.fontSelectListener = {
            (stickerSelect as? TextSticker)?.apply {
                font = it
                templateViewModel.replaceSticker(this)
            }
        }
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)

        // Non-text selections leave the current highlight as it is.
        val currSticker = sticker as? TextSticker ?: return
        setFontSelected(currSticker.fontName)
    }

    private fun setFontSelected(font: String){
        fontAdapter?.let {
            // Compares File.name, including any extension, with the sticker's fontName.
            val pos = it.list.indexOfFirst {
                it.name == font
            }
            // An unknown font keeps the previous highlight and scroll position.
            if (pos == -1) return
            it.fontSelected = font
            binding.rcvFont.scrollToPosition(pos)
            // A full refresh redraws both the previously highlighted row and the newly highlighted
            // one.
            it.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Posting -1 clears the selected effect.
                templateViewModel.effectSelected.postValue(-1)
            }

            else -> {
                super.onClick(v)
            }
        }
    }
}
