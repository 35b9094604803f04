/*
 * Bottom panel for editing the selected text sticker's content, font and alignment. Selecting a
 * text sticker copies its text, font and alignment into the input, the font list and the align
 * buttons. Edits stay in the panel until done, which writes them all into the sticker, replaces
 * it, closes the panel and pushes undo. Close drops the edits. While the panel is shown, its
 * bottom padding follows the keyboard height from the view model.
 */
package com.example.template.screen.bottom.effect

import android.annotation.SuppressLint
import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.example.template.R
import com.example.template.adapter.FontAdapter
import com.example.template.database.FirebaseManager
import com.example.template.databinding.LayoutBottomTemplateEdittextBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker

import java.io.File

@SuppressLint("CustomViewStyleable", "ClickableViewAccessibility")
class BottomTemplateEditText(context: Context, attrs: AttributeSet?) : BaseBottomTemplate(context, attrs),
    View.OnClickListener {

    private val binding = LayoutBottomTemplateEdittextBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.layout_bottom_template_edittext,
            this
        )
    )
    private var fontAdapter: FontAdapter? = null
    /**
     * Holds the pending alignment, which reaches the sticker only when done is pressed.
     */
    private var textAlign = Layout.Alignment.ALIGN_CENTER

    init {
        initView()
        initListener()
    }

    private fun initView() {
        // listFiles returns null when the font path is missing or is not a directory. fontAdapter
        // then stays null, so font selection does nothing and done passes a null font.
        File(FirebaseManager.pathFont(context)).listFiles()?.let {
            fontAdapter = FontAdapter(context, it.toMutableList())
            binding.rcvFont.adapter = fontAdapter
        }
    }

    private fun initData(textSticker: TextSticker) {
        binding.edtInput.setText(textSticker.text.toString())
        // Puts the cursor at the end of the loaded text.
        binding.edtInput.setSelection(textSticker.text.toString().length)
        setFontSelected(textSticker.fontName)
        setStateAlign(textSticker.alignment)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener(this)
        binding.ivDone.setOnClickListener(this)
        binding.ivAlignCenter.setOnClickListener(this)
        binding.ivAlignEnd.setOnClickListener(this)
        binding.ivAlignStart.setOnClickListener(this)

        // Observed with the activity as lifecycle owner. While the panel is hidden, the padding
        // keeps its last value.
        templateViewModel.keyboardHeight.observe(activity) {
            if (isShown) {
                setPadding(0, 0, 0, it)
            }
        }

        fontAdapter?.fontSelectListener = {
            setFontSelected(it)
        }
    }

    fun focusEditText() {
        binding.edtInput.requestFocus()
    }

    /**
     * All three buttons are cleared first so that only the chosen one is highlighted. Any
     * alignment other than the three handled is still stored, but it leaves no button highlighted
     * and the gravity unchanged.
     */
    private fun setStateAlign(align: Layout.Alignment) {
        binding.ivAlignCenter.background = null
        binding.ivAlignEnd.background = null
        binding.ivAlignStart.background = null
        textAlign = align
        return when (align) {
            Layout.Alignment.ALIGN_CENTER -> {
                binding.ivAlignCenter.background = resources.getDrawable(R.drawable.bg_round_seleted)
                binding.edtInput.gravity = Gravity.CENTER
            }
            Layout.Alignment.ALIGN_NORMAL -> {
                binding.ivAlignStart.background = resources.getDrawable(R.drawable.bg_round_seleted)
                binding.edtInput.gravity = Gravity.START
            }
            Layout.Alignment.ALIGN_OPPOSITE -> {
                binding.ivAlignEnd.background = resources.getDrawable(R.drawable.bg_round_seleted)
                binding.edtInput.gravity = Gravity.END
            }
            else -> {}
        }
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        if (sticker is TextSticker) {
            initData(sticker)
        }
    }

    private fun setFontSelected(fontName: String) {
        fontAdapter?.let { adapter ->
            val indexSelected = adapter.list.indexOfFirst { it.name == fontName }
            // Fonts are matched by file name, so fontName must equal a font file's name. An
            // unknown name skips the highlight and scroll, but the typeface below is still set.
            if (indexSelected != -1) {
                adapter.fontSelected = fontName
                binding.rcvFont.scrollToPosition(indexSelected)
                adapter.notifyDataSetChanged()
            }
            binding.edtInput.typeface = FirebaseManager.setTypefaceResource(context, fontName)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_done -> {
                (stickerSelect as? TextSticker)?.let {
                    it.setFont(fontAdapter?.fontSelected)
                    it.setText(binding.edtInput.text.toString())
                    it.configValue.text = binding.edtInput.text.toString()
                    it.setTextAlign(textAlign)
                    // Runs after the font, text and alignment are set, so the resize sees the new
                    // values.
                    it.resizeText()
                    templateViewModel.replaceSticker(it)
                }
                // Closes the panel and pushes undo even when the selection is not a text sticker.
                templateViewModel.effectSelected.postValue(-1)
                templateViewModel.pushDataUndo()
            }
            R.id.iv_close -> templateViewModel.effectSelected.postValue(-1)
            R.id.iv_align_center -> setStateAlign(Layout.Alignment.ALIGN_CENTER)
            R.id.iv_align_end -> setStateAlign(Layout.Alignment.ALIGN_OPPOSITE)
            R.id.iv_align_start -> setStateAlign(Layout.Alignment.ALIGN_NORMAL)
            else -> {
                super.onClick(view)
            }
        }
    }

}
