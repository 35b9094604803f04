/*
 * Shows the editing functions for a background image sticker and marks the ones currently in
 * effect. Tapping Crop puts the sticker's original bitmap in a shared singleton and opens the crop
 * screen. Any other item is posted as the selected effect. Each sticker selection, and each change
 * of the selected effect while the activity lives, recomputes the item marks from the sticker's
 * opacity, blur, adjustment, corners and filter. Closing posts a null sticker selection.
 */
package com.example.template.screen.bottom.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.example.template.BaseTemplateActivity
import com.example.template.R
import com.example.template.adapter.EditModelAdapter
import com.example.template.databinding.LayoutBottomBaseFunctionStickerBinding
import com.example.template.databinding.LayoutBottomTemplateBackgroundBinding
import com.example.template.model.SingleBitmap
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.screen.crop.CropActivity2
import com.example.template.utils.Config
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

class BottomTemplateBackground(context: Context, attrs: AttributeSet?) :
    BaseBottomTemplate(context, attrs), View.OnClickListener {

    private val binding =
        LayoutBottomTemplateBackgroundBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_background, this))
    private lateinit var editModelAdapter: EditModelAdapter

    init {
        initView()
        initListener()
    }

    private fun initView() {
        editModelAdapter = EditModelAdapter(context, Config.funcEditBackground(context))
        binding.rcvFuncEdit.adapter = editModelAdapter
        editModelAdapter.itemClickListener = {
            if (it.id == Config.FuncId.Crop.id) {//is crop
                // The crop screen gets the bitmap through SingleBitmap, not through the launch
                // call; the value is null when the selection is not a DrawableSticker.
                SingleBitmap.instance.bitmapCrop = (stickerSelect as? DrawableSticker)?.bitmapOriginal
                (context as? BaseTemplateActivity<*>)?.let {act->
                    CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(act, CropActivity2::class.java)
                }
            } else {
                templateViewModel.effectSelected.postValue(it.id)
            }
        }
        // Refreshes the item states on every effect change while the activity lives.
        templateViewModel.effectSelected.observe(activity) {
            // Re-runs the mark refresh for whichever sticker is selected at the moment the effect
            // changes.
            stickerSelected(templateViewModel.stickerSelected.value)
        }
    }

    private fun initListener() {
        // The shared bottom function bar is bound from its included layout and wired through the
        // base class's initBottomListener.
        val bindingBottomBase =
            LayoutBottomBaseFunctionStickerBinding.bind(binding.bottomFunction.root)
        initBottomListener(bindingBottomBase)
        binding.ivClose.setOnClickListener(this)
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        // The first item is refreshed before any checks, even when the sticker is null or not a
        // DrawableSticker.
        editModelAdapter.notifyItemChanged(0)
        (sticker as? DrawableSticker)?.run {
            editModelAdapter.drawable = drawable

            // An item is marked when its value differs from the untouched state: for example,
            // alpha 200 marks Opacity and alpha 255 does not.
            setChangeStateItem(Config.FuncId.Opacity.id, alpha < 255)
            setChangeStateItem(Config.FuncId.Blur.id, blurRadius > 0)
            setChangeStateItem(Config.FuncId.Adjust.id, hasAdjustment())
            setChangeStateItem(Config.FuncId.Corners.id, corners > 0)
            // Filter is marked for any filter name other than the localized "original" string
            // resource.
            setChangeStateItem(Config.FuncId.Filter.id, filterName != context.getString(R.string.original))
        }
    }

    private fun setChangeStateItem(itemId: Int, state: Boolean) {
        var position = -1
        // Keeps the index of the first item with this id; later duplicates are ignored.
        editModelAdapter.list.forEachIndexed { index, editModel ->
            if (position == -1 && editModel.id == itemId)  position = index

        }
        // Ids that are not in the list are skipped without notifying the adapter.
        if (position == -1 || position >= editModelAdapter.itemCount) return
        editModelAdapter.list[position].selected = state
        editModelAdapter.notifyItemChanged(position)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Closing clears the selected sticker instead of posting an effect id, as the
                // shadow and shape panels do.
                templateViewModel.stickerSelected.postValue(null)
            }
            else -> super.onClick(v)
        }

    }

}
