/*
 * Hosts fourteen effect-editing panels and shows one of them at a time, chosen by a function id
 * from Config.FuncId. showEffect-style calls go through showHideEffect, which may first turn on a
 * flag on the selected sticker, then picks the panel through visibilityView. After that it shows
 * or hides this whole container. The selected sticker and the view model come from
 * BaseBottomTemplate.
 */
package com.example.template.screen.bottom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.example.baseproject.utils.KeyboardUtils
import com.example.template.databinding.LayoutBottomTemplateEffectParentBinding
import com.example.template.screen.bottom.effect.BottomTemplateShadow
import com.example.template.utils.Config
import com.example.template.widget.stickerView.TextSticker

class BottomTemplateEffectParent(context: Context, attrs: AttributeSet?) :
    BaseBottomTemplate(context, attrs) {
    /**
     * Inflated with attachToRoot true, so every effect panel becomes a child of this view. It is
     * initialized before the init block runs, so the panels exist when the list below is first
     * read.
     */
    private val binding =
        LayoutBottomTemplateEffectParentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on first use. visibilityView matches panels by view id, so each entry needs a distinct
     * id. A panel left out of this list is never hidden or shown by it.
     */
    private val lstViewEffect by lazy {
        mutableListOf<BaseBottomTemplate>(
            binding.bottomTemplateShadow,
            binding.bottomTemplateOpacity,
            binding.bottomTemplateRefection,
            binding.bottomTemplateColor,
            binding.bottomTemplateFont,
            binding.bottomTemplateEditText,
            binding.bottomTemplateBlur,
            binding.bottomTemplateFilter,
            binding.bottomTemplateAdjust,
            binding.bottomTemplateBorder,
            binding.bottomTemplateAddLayer,
            binding.bottomTemplateAddShape,
            binding.bottomTemplateResize,
            binding.bottomTemplateCorners,
        )
    }

    init {
        initView()
        initListener()
    }

    /**
     * Example: Shadow on a sticker without a shadow sets its shadow flag. A TextSticker also gets
     * the default shadow offsets and color. The sticker is replaced in the view model, and then
     * the shadow panel is shown. Any id not listed here hides the keyboard and the container.
     */
    fun showHideEffect(idEffect: Int) {
        val isShow = when (idEffect) {
            Config.FuncId.Shadow.id -> {
                val sticker = templateViewModel.stickerSelected.value
                if (sticker != null) {
                    // The defaults apply only when the shadow is first turned on, so values the
                    // user already set are kept.
                    if (!sticker.isHasShadow()) {
                        sticker.setHasShadow(true)
                        if (sticker is TextSticker) {
                            sticker.setShadowLayer(
                                BottomTemplateShadow.shadowDxDefault,
                                BottomTemplateShadow.shadowDyDefault,
                                BottomTemplateShadow.shadowColor
                            )
                        }
                    }
                    // Runs whenever a sticker is selected, even if it already had a shadow.
                    templateViewModel.replaceSticker(sticker)
                }
                visibilityView(binding.bottomTemplateShadow)
                true
            }
            Config.FuncId.Opacity.id -> {
                visibilityView(binding.bottomTemplateOpacity)
                true
            }
            Config.FuncId.Reflection.id -> {
                val sticker = templateViewModel.stickerSelected.value
                // Unlike shadow, the sticker is replaced only when reflection is newly turned on.
                if (sticker != null && !sticker.isHasReflection()) {
                    sticker.setHasReflection(true)
                    templateViewModel.replaceSticker(sticker)
                }
                visibilityView(binding.bottomTemplateRefection)
                true
            }
            // Both color ids open the same panel. Likewise, AddShape and SquareReplace share the
            // shape panel.
            Config.FuncId.TextColor.id, Config.FuncId.SquareColor.id -> {
                visibilityView(binding.bottomTemplateColor)
                true
            }
            Config.FuncId.Font.id -> {
                visibilityView(binding.bottomTemplateFont)
                true
            }
            Config.FuncId.EditText.id -> {
                // Needs the view's context to be an Activity, or the cast throws. The keyboard is
                // requested before the edit text takes focus.
                KeyboardUtils.showSoftKeyboard(context as Activity)
                visibilityView(binding.bottomTemplateEditText)
                binding.bottomTemplateEditText.focusEditText()
                true
            }
            Config.FuncId.Blur.id -> {
                visibilityView(binding.bottomTemplateBlur)
                true
            }
            Config.FuncId.Filter.id -> {
                visibilityView(binding.bottomTemplateFilter)
                true
            }
            Config.FuncId.Adjust.id -> {
                visibilityView(binding.bottomTemplateAdjust)
                true
            }
            Config.FuncId.Border.id -> {
                visibilityView(binding.bottomTemplateBorder)
                true
            }
            Config.FuncId.AddLayer.id -> {
                visibilityView(binding.bottomTemplateAddLayer)
                true
            }
            Config.FuncId.AddShape.id, Config.FuncId.SquareReplace.id -> {
                visibilityView(binding.bottomTemplateAddShape)
                true
            }
            Config.FuncId.TextResize.id -> {
                visibilityView(binding.bottomTemplateResize)
                true
            }
            Config.FuncId.Corners.id -> {
                visibilityView(binding.bottomTemplateCorners)
                true
            }
            else -> {
                KeyboardUtils.hideSoftKeyboard(context as Activity)

                false
            }
        }


        // isShow is false only for unknown ids.
        if (isShow) {
            showView()
        } else {
            hideView()
        }
    }

    /**
     * Hands the current selection to the panel before it becomes visible. Then it sets exactly the
     * entry with the matching id to VISIBLE and all the others to GONE.
     */
    private fun visibilityView(view: BaseBottomTemplate) {
        view.stickerSelected(stickerSelect)

        lstViewEffect.forEach {
            it.visibility = if (it.id == view.id) View.VISIBLE else View.GONE
        }
    }

    private fun initListener() {

    }

    private fun initView() {

    }
}
