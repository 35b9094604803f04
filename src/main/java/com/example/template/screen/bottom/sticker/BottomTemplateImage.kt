/*
 * Shows the edit functions for the selected image sticker and marks the ones that already apply to
 * it. Clicking a function posts an effect id to the view model, and replace is mapped to
 * add-sticker or add-object depending on the sticker type. Every change of effectSelected re-runs
 * stickerSelected with the current selection, so the markers refresh after each effect.
 * stickerSelected reads the DrawableSticker's blur, alpha, shadow, reflection, adjustment and
 * filter, and setChangeStateItem sets each matching item's selected flag.
 */
package com.example.template.screen.bottom.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.example.template.R
import com.example.template.adapter.EditModelAdapter
import com.example.template.databinding.LayoutBottomBaseFunctionStickerBinding
import com.example.template.databinding.LayoutBottomTemplateImageBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.utils.Config
import com.example.template.utils.EditModel
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

class BottomTemplateImage(context: Context, attrs: AttributeSet?) : BaseBottomTemplate(context, attrs), View.OnClickListener {

    /**
     * inflate with a non-null parent attaches the layout and returns this view, which bind then
     * reads.
     */
    private val binding: LayoutBottomTemplateImageBinding = LayoutBottomTemplateImageBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_image, this)
    )

    private lateinit var editModelAdapter: EditModelAdapter

    init {
        initView()
        initListener()
    }

    private fun initView() {
        val editList: List<EditModel> = Config.funcEditImage(context)
        editModelAdapter = EditModelAdapter(context, editList)
        binding.rcvFuncEdit.adapter = editModelAdapter
        // Nothing is posted when no sticker is selected, because the value is null.
        editModelAdapter.itemClickListener = {
            templateViewModel.stickerSelected.value?.let { selectSticker ->
                if (selectSticker.type == Sticker.TYPE.STICKER && it.id == Config.FuncId.ImageReplace.id) {
                    templateViewModel.effectSelected.postValue(Config.FuncId.AddSticker.id)
                } else if (selectSticker.type == Sticker.TYPE.OBJECT && it.id == Config.FuncId.ImageReplace.id) {
                    templateViewModel.effectSelected.postValue(Config.FuncId.AddObject.id)
                } else {
                    templateViewModel.effectSelected.postValue(it.id)
                }
            }
        }

        // The activity from the base class is the lifecycle owner, so updates stop when it is
        // destroyed.
        templateViewModel.effectSelected.observe(activity) {
            stickerSelected(templateViewModel.stickerSelected.value)
        }
    }

    private fun initListener()
    {
        val bottomBinding = LayoutBottomBaseFunctionStickerBinding.bind(binding.bottomFunction.root)
        initBottomListener(bottomBinding)
        binding.ivClose.setOnClickListener(this)
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        // Row 0 is rebound on every call, even for null or non-drawable stickers. The flags change
        // only for a DrawableSticker, so otherwise they keep their earlier values.
        editModelAdapter.notifyItemChanged(0)

        val stickerImage = sticker as? DrawableSticker
        stickerImage?.apply {
            editModelAdapter.apply {
                this.drawable = stickerImage.drawable
                setChangeStateItem(Config.FuncId.Blur.id, stickerImage.blurRadius > 0)
                // Any alpha below 255 marks Opacity as applied.
                setChangeStateItem(Config.FuncId.Opacity.id, stickerImage.alpha < 255)
                setChangeStateItem(Config.FuncId.Shadow.id, stickerImage.isHasShadow)
                setChangeStateItem(Config.FuncId.Reflection.id, stickerImage.isHasReflection)
                setChangeStateItem(Config.FuncId.Adjust.id, stickerImage.hasAdjustment())
                // The comparison is with the localized string, so a filter named the same as
                // R.string.original counts as unfiltered.
                setChangeStateItem(Config.FuncId.Filter.id, stickerImage.filterName != this@BottomTemplateImage.context.getString(R.string.original))
            }
        }
    }

    private fun setChangeStateItem(itemId: Int, state: Boolean) {
        val indexItem = editModelAdapter.list.indexOfFirst { it.id == itemId }
        // Besides the -1 not-found case, the index must be below itemCount, so list entries the
        // adapter doesn't report are skipped.
        if (indexItem != -1 && indexItem < editModelAdapter.itemCount) {
            editModelAdapter.list[indexItem].selected = state
            editModelAdapter.notifyItemChanged(indexItem)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // postValue clears the selection asynchronously on the main thread.
                templateViewModel.stickerSelected.postValue(null)
            }
            else -> {
                super.onClick(v)
            }
        }
    }
}
