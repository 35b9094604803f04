/*
 * Holds five bottom panels (control, text, image, background, square) inflated from one layout,
 * and shows the one that fits the selected sticker's type. At construction it connects the action
 * callbacks of the text, image, background and square panels to this parent's own callbacks, so
 * whoever listens on the parent gets remove, flip, duplicate and layer events from any of them.
 * stickerSelected collapses the control panel, switches which panel is visible when needed, then
 * passes the sticker to that panel. A null sticker brings the control panel back.
 */
package com.example.template.screen.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.example.template.databinding.LayoutBottomTemplateStickerParentBinding
import com.example.template.screen.bottom.sticker.BottomTemplateBackground
import com.example.template.screen.bottom.sticker.BottomTemplateControl
import com.example.template.screen.bottom.sticker.BottomTemplateImage
import com.example.template.screen.bottom.sticker.BottomTemplateSquare
import com.example.template.screen.bottom.sticker.BottomTemplateText
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.Sticker.TYPE

class BottomTemplateStickerParent(context: Context, attrs: AttributeSet?) :
    BaseBottomTemplate(context, attrs) {

    /**
     * Inflating with attachToParent true adds the panels to this view right away. This property
     * must stay declared above the init block, because initializers run in order and the lazy
     * panel getters below read binding.
     */
    private val binding = LayoutBottomTemplateStickerParentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val bottomControlTemplate: BottomTemplateControl by lazy { binding.bottomControlTemplate }

    val bottomTemplateText: BottomTemplateText by lazy { binding.bottomTemplateText }

    val bottomTemplateImage: BottomTemplateImage by lazy { binding.bottomTemplateImage }

    val bottomTemplateBackground: BottomTemplateBackground by lazy { binding.bottomTemplateBackground }

    val bottomTemplateSquare: BottomTemplateSquare by lazy { binding.bottomTemplateSquare }

    init {
        initView()
        initListener()
    }

    private fun initListener() {
        // The control panel is not connected here, so its callbacks do not reach the parent
        // through this path.
        bottomTemplateImage.initChildListener()
        bottomTemplateText.initChildListener()
        bottomTemplateBackground.initChildListener()
        bottomTemplateSquare.initChildListener()
    }

    // Forwards the child panel's callbacks to this parent's callbacks.
    private fun BaseBottomTemplate.initChildListener() {
        // Inside this extension, unqualified names are the child's callbacks. The qualified ones
        // are the parent's, and they are read each time an event fires, so a listener set on the
        // parent after construction still receives events.
        removeSticker = {
            this@BottomTemplateStickerParent.removeSticker?.invoke(it)
        }

        // Flip and duplicate drop the child's argument and pass Unit, while remove, upLayer and
        // downLayer pass it through.
        flipVertically = {
            this@BottomTemplateStickerParent.flipVertically?.invoke(Unit)
        }

        flipHorizontally = {
            this@BottomTemplateStickerParent.flipHorizontally?.invoke(Unit)
        }

        duplicateLayer = {
            this@BottomTemplateStickerParent.duplicateLayer?.invoke(Unit)
        }

        upLayer = {
            this@BottomTemplateStickerParent.upLayer?.invoke(it)
        }

        downLayer = {
            this@BottomTemplateStickerParent.downLayer?.invoke(it)
        }
    }

    override fun stickerSelected(sticker: Sticker?) {
        // The base handling runs first, then the control panel is collapsed whatever the sticker
        // type.
        super.stickerSelected(sticker)
        bottomControlTemplate.collapseView()
        sticker?.let {
            when (it.type) {
                TYPE.TEXT -> {
                    // The other panels are hidden only when the target panel is not already shown;
                    // isShown is also false while this parent is hidden. For example, picking a
                    // text sticker while the image panel is up shows the text panel, hides the
                    // other four, then hands it the sticker.
                    if (!bottomTemplateText.isShown) {
                        bottomTemplateText.showView()
                        bottomTemplateImage.hideView()
                        bottomTemplateBackground.hideView()
                        bottomControlTemplate.hideView()
                        bottomTemplateSquare.hideView()
                    }
                    bottomTemplateText.stickerSelected(it)
                }
                // Image, sticker and object types all share the image panel.
                TYPE.IMAGE, TYPE.STICKER, TYPE.OBJECT -> {
                    if (!bottomTemplateImage.isShown) {
                        bottomTemplateImage.showView()
                        bottomTemplateText.hideView()
                        bottomTemplateBackground.hideView()
                        bottomControlTemplate.hideView()
                        bottomTemplateSquare.hideView()
                    }
                    bottomTemplateImage.stickerSelected(it)
                }
                TYPE.BACKGROUND -> {
                    if (!bottomTemplateBackground.isShown) {
                        bottomTemplateBackground.showView()
                        bottomTemplateText.hideView()
                        bottomTemplateImage.hideView()
                        bottomControlTemplate.hideView()
                        bottomTemplateSquare.hideView()
                    }
                    bottomTemplateBackground.stickerSelected(it)
                }
                TYPE.SQUARE -> {
                    if (!bottomTemplateSquare.isShown) {
                        bottomTemplateSquare.showView()
                        bottomTemplateText.hideView()
                        bottomTemplateImage.hideView()
                        bottomControlTemplate.hideView()
                        bottomTemplateBackground.hideView()
                    }
                    bottomTemplateSquare.stickerSelected(it)
                }
                else -> {

                }
            }
        } ?: run {
            // Reached when the sticker is null, which swaps the editing panels for the control
            // panel.
            if (!bottomControlTemplate.isShown) {
                bottomControlTemplate.showView()
                bottomTemplateText.hideView()
                bottomTemplateImage.hideView()
                bottomTemplateBackground.hideView()
                bottomTemplateSquare.hideView()
            }
        }
    }

    private fun initView() {

    }
}
