/*
 * Provides a bottom panel that inflates its own layout and lists the add-layer functions from
 * Config. Clicking an item dispatches on its id. Add image asks the host BaseTemplateActivity to
 * pick a sticker, and add background selects the replace-background effect. Add text builds a
 * centered TextSticker, places it and marks it selected. Any other id is posted as the selected
 * effect. The close button posts -1, and all of these talk through templateViewModel from
 * BaseBottomTemplate.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.example.template.BaseTemplateActivity
import com.example.template.R
import com.example.template.adapter.EditModelAdapter
import com.example.template.databinding.LayoutBottomTemplateAddLayerBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.utils.Config
import com.example.template.widget.stickerView.ConfigValueText
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker

class BottomTemplateAddLayer constructor(
    context: Context, attrs: AttributeSet?
) : BaseBottomTemplate(context, attrs), View.OnClickListener {

    /**
     * Inflating with this as the root attaches the layout to the panel, and bind then wraps the
     * returned view.
     */
    private val binding: LayoutBottomTemplateAddLayerBinding
    private lateinit var editModelAdapter: EditModelAdapter

    init {
        binding =
            LayoutBottomTemplateAddLayerBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_add_layer, this)
            )
        // Must run before initListener, which sets a listener on the adapter created here; in the
        // reverse order the lateinit access would throw.
        initView()
        initListener()
    }

    private fun initView() {
        editModelAdapter = EditModelAdapter(context, Config.funcAddLayer(context))
        binding.rcvAddLayer.adapter = editModelAdapter
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener(this)
        editModelAdapter.itemClickListener = {
            when (it.id) {
                // The safe cast means nothing happens when the context is not a
                // BaseTemplateActivity.
                Config.FuncId.AddImage.id -> {
                    (context as? BaseTemplateActivity<*>)?.selectSticker(BaseTemplateActivity.REQUEST_CODE_ADD_IMAGE)
                }

                Config.FuncId.AddBackground.id -> {
                    // Sets the value synchronously, unlike the other branches, which post. It
                    // selects the ReplaceBackground id rather than AddBackground.
                    templateViewModel.effectSelected.value = Config.FuncId.ReplaceBackground.id
                }

                Config.FuncId.AddText.id -> {
                    // Holds the default text plus two pixel sizes read from dimension resources.
                    val configText = ConfigValueText(
                        context.getString(R.string.add_text),
                        context.resources.getDimensionPixelSize(R.dimen._200sdp),
                        context.resources.getDimensionPixelSize(R.dimen._50sdp)
                    )

                    val sticker = TextSticker(context, configText).apply {
                        text = context.getString(R.string.add_text)
                    }.apply {
                        // The current millisecond time truncated to Int keeps only the low 32
                        // bits, so the id can be negative.
                        id = System.currentTimeMillis().toInt()
                        type = Sticker.TYPE.TEXT
                        textAlign = Layout.Alignment.ALIGN_CENTER
                        textColor = context.resources.getColor(R.color.color_FBB418)
                        font = "jost_medium.ttf"
                    }.resizeText()

                    // The sticker is placed first and then published as the selection.
                    templateViewModel.replaceStickerCenterListener(sticker)
                    templateViewModel.stickerSelected.postValue(sticker)
                }

                else -> {
                    templateViewModel.effectSelected.postValue(it.id)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Posts -1 instead of a function id to clear the selected effect.
                templateViewModel.effectSelected.postValue(-1)
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
    }
}
