/*
 * Shows a list of shape options and turns the tapped one into a square DrawableSticker whose
 * bitmap is resized to 400 by 400. If a sticker is already selected, the new shape takes over its
 * id and color before being given to the view model as a replacement. It is then posted as the new
 * selection. The close button posts -1 as the selected effect id.
 */
package com.example.template.screen.bottom.sticker

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.example.baseproject.extensions.resizeBitmapByCanvas
import com.example.template.R
import com.example.template.adapter.EditModelAdapter
import com.example.template.databinding.LayoutBottomTemplateAddShapeBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.utils.Config
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

class BottomTemplateAddShape(context: Context, attributeSet: AttributeSet) :
    BaseBottomTemplate(context, attributeSet) {
    private val binding =
        LayoutBottomTemplateAddShapeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_add_shape, this)
        )
    /**
     * Created in initViews, which the init block runs before initListener assigns the adapter's
     * click callback.
     */
    private lateinit var adapter: EditModelAdapter

    init {
        initViews()
        initListener()
    }

    private fun initViews() {
        adapter = EditModelAdapter(context, Config.addShapeFunction(context))
        binding.rcvShape.adapter = adapter
        binding.ivClose.setOnClickListener { onClick(it) }
    }

    private fun initListener() {
        adapter.itemClickListener = { item ->
            var bitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_shape_circle_fill)
            when (item.id) {
                Config.FuncId.ShapeCircle.id -> {
                    bitmap =
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_shape_circle_fill)
                }
                Config.FuncId.ShapeSquare.id -> {
                    bitmap =
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.ic_shape_square_fill
                        )
                }
                Config.FuncId.ShapeBlob.id -> {
                    bitmap =
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_shape_blob_fill)
                }
                Config.FuncId.ShapeStar.id -> {
                    bitmap =
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_shape_star_fill)
                }
                Config.FuncId.ShapeTriangle.id -> {
                    bitmap =
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.ic_shape_triangle_fill
                        )
                }
                Config.FuncId.ShapeMessage.id -> {
                    bitmap =
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.ic_shape_message_fill
                        )
                }
            }
            bitmap = resizeBitmapByCanvas(bitmap, 400f, 400f)
            val sticker = DrawableSticker(
                context,
                bitmap
            )
            sticker.id = System.currentTimeMillis().toInt()
            sticker.locked = false
            sticker.type = Sticker.TYPE.SQUARE
            templateViewModel.stickerSelected.value?.let {
                // The selected sticker's id overrides the time-based one.
                sticker.id = it.id
                // Falls back to "#FFFFFF" when the selected sticker is not a DrawableSticker or
                // its color is null.
                sticker.color = (it as? DrawableSticker)?.color ?: "#FFFFFF"
            }
            templateViewModel.replaceStickerCenterListener(sticker)
            templateViewModel.stickerSelected.postValue(sticker)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Any other view is passed on to the base class handler.
                templateViewModel.effectSelected.postValue(-1)
            }
            else -> super.onClick(v)
        }

    }
}
