/*
 * Shows the text-editing bottom panel: a list of text functions whose taps post the function id as
 * the view model's selected effect. Each change of that effect re-applies the currently selected
 * sticker to the panel. For a TextSticker, that updates the colour shown by the adapter and the
 * selected state of the shadow and reflection items. Close clears the selected sticker, and other
 * clicks go to BaseBottomTemplate.
 */
package com.example.template.screen.bottom.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.template.R
import com.example.template.adapter.EditModelAdapter
import com.example.template.databinding.LayoutBottomBaseFunctionStickerBinding
import com.example.template.databinding.LayoutBottomTemplateTextBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.utils.Config
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker

class BottomTemplateText(
    context: Context,
    attrs: AttributeSet
) : BaseBottomTemplate(context, attrs), View.OnClickListener {

    /**
     * inflate attaches the layout to this view and returns this view, so bind works on it as the
     * root.
     */
    private val binding = LayoutBottomTemplateTextBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_text, this)
    )
    private lateinit var editModelAdapter: EditModelAdapter

    init {
        initView()
        initListener()
    }

    private fun initView() {
        editModelAdapter = EditModelAdapter(context, Config.funcEditText(context))
        binding.rcvFuncEdit.adapter = editModelAdapter
    }

    private fun initListener() {
        initBottomListener(LayoutBottomBaseFunctionStickerBinding.bind(binding.bottomFunction.root))
        binding.ivClose.setOnClickListener(this)
        editModelAdapter.itemClickListener = {
            templateViewModel.effectSelected.postValue(it.id)
        }
        // The observer reads stickerSelected.value at the time of the effect change, not the
        // sticker that came with it.
        templateViewModel.effectSelected.observe(activity) {
            this.stickerSelected(templateViewModel.stickerSelected.value)
        }
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        editModelAdapter.notifyItemChanged(0)
        (sticker as? TextSticker)?.apply {
            // Integer.toHexString drops leading zeros, so an opaque red 0xFFFF0000 becomes
            // "#ffff0000".
            editModelAdapter.textColor = "#${Integer.toHexString(this.currentColor)}"
            setChangeStateItem(Config.FuncId.Shadow.id, this.isHasShadow)
            setChangeStateItem(Config.FuncId.Reflection.id, this.isHasReflection)
        }
    }

    private fun setChangeStateItem(itemId: Int, state: Boolean) {
        // indexOfFirst gives -1 when no item has the id, which equals NO_POSITION. The return
        // leaves setChangeStateItem, not just the apply block.
        editModelAdapter.list.indexOfFirst { it.id == itemId }.apply {
            if (this == RecyclerView.NO_POSITION || this >= editModelAdapter.itemCount) return
            editModelAdapter.list[this].selected = state
            editModelAdapter.notifyItemChanged(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> templateViewModel.stickerSelected.postValue(null)
            else -> super.onClick(v)
        }
    }
}
