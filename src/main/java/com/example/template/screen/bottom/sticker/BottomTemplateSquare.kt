/*
 * A bottom panel of edit functions for the selected sticker, built on BaseBottomTemplate. Tapping
 * a function posts its id as the selected effect. Every effect change re-reads the view model's
 * selected sticker and refreshes the drawable and colour previews, along with the on/off marks of
 * the opacity, shadow, reflection and filter items. The close button posts null as the selected
 * sticker, and other clicks fall through to the base class.
 */
package com.example.template.screen.bottom.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.example.template.R
import com.example.template.adapter.EditModelAdapter
import com.example.template.databinding.LayoutBottomBaseFunctionStickerBinding
import com.example.template.databinding.LayoutBottomTemplateSquareBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.utils.Config
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

class BottomTemplateSquare(context: Context, attrs: AttributeSet) :
    BaseBottomTemplate(context, attrs), View.OnClickListener {
    private val binding: LayoutBottomTemplateSquareBinding
    private lateinit var editModelAdapter: EditModelAdapter

    init {
        binding = LayoutBottomTemplateSquareBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_square, this)
        )
        initView()
        initListener()
    }

    private fun initView() {
        editModelAdapter = EditModelAdapter(context, Config.funcEditSquare(context))
        binding.rcvFuncEdit.adapter = editModelAdapter
        editModelAdapter.itemClickListener = {
            templateViewModel.effectSelected.postValue(it.id)
        }

        // The effect value itself is ignored. Each change only re-runs stickerSelected with
        // whatever sticker is currently selected.
        templateViewModel.effectSelected.observe(activity) { effectSelected ->
            stickerSelected(sticker = templateViewModel.stickerSelected.value)
        }
    }

    private fun initListener() {
        // Binds the included function bar so the base class can attach its own click handling.
        val binding = LayoutBottomBaseFunctionStickerBinding.bind(this.binding.bottomFunction.root)
        initBottomListener(binding)
        this.binding.ivClose.setOnClickListener(this)
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        editModelAdapter.notifyItemChanged(0)
        (sticker as? DrawableSticker)?.run {
            // show drawable preview
            editModelAdapter.drawable = this.getDrawable()
            // show text color preview
            this.getColor().let {
                editModelAdapter.textColor = it
            }

            // An alpha of 200 marks Opacity as changed, while 255 clears the mark. Filter is
            // marked whenever its name differs from the localized original string.
            setChangeStateItem(Config.FuncId.Opacity.id, this.getAlpha() < 255)
            setChangeStateItem(Config.FuncId.Shadow.id, this.isHasShadow())
            setChangeStateItem(Config.FuncId.Reflection.id, this.isHasReflection())
            setChangeStateItem(Config.FuncId.Filter.id, this.getFilterName() != context.getString(R.string.original))
        }
    }

    private fun setChangeStateItem(itemId: Int, state: Boolean) {
        // The index is -1 when no item has that id. It is also bounded by itemCount, so a missing
        // or out-of-range item is skipped and only the matching row is redrawn.
        editModelAdapter.list.indexOfFirst { it.id == itemId }.takeIf { it != -1 && it < editModelAdapter.itemCount }
            ?.let {
                editModelAdapter.list[it].selected = state
                editModelAdapter.notifyItemChanged(it)
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Posting null clears the selection rather than restoring a previous sticker.
                templateViewModel.stickerSelected.postValue(null)
            }

            else -> super.onClick(v)
        }
    }
}
