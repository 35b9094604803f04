/*
 * A dialog for editing one text item held in the builder's TextModel. initView copies that model's
 * content, font, text color and background into the text field, and sets up pickers for font, text
 * color and background color. Each pick, each keystroke and each alignment tap writes back into
 * the same model object and restyles the field at once. Done passes that model and the builder's
 * isCreate flag to the update listener, then dismisses. The adapters are lateinit and set only
 * when the builder holds a model, so the picker callbacks and the style buttons need a model set
 * before the dialog is built.
 */
package com.example.editphoto.screen.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Layout
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.example.baseproject.dialog.BaseDialog
import com.example.baseproject.dialog.BuilderDialog
import com.example.editphoto.R
import com.example.editphoto.adapter.ItemFontAdapter
import com.example.editphoto.adapter.ItemHexColorAdapter
import com.example.editphoto.databinding.FragmentEditTextBinding
import com.example.editphoto.model.TextModel
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class EditTextFragment(context: Context, builder: ExtendBuilder) :
    BaseDialog<FragmentEditTextBinding, EditTextFragment.ExtendBuilder>(context, builder) {
    private lateinit var colorAdapter: ItemHexColorAdapter
    private lateinit var fontAdapter: ItemFontAdapter
    /**
     * Starts at center on every open; the model's textAlignment is only written, never read here,
     * so an earlier choice is not restored.
     */
    private var textAlign = Layout.Alignment.ALIGN_CENTER
    private lateinit var backgroundAdapter: ItemHexColorAdapter

    override fun getViewBinding(): FragmentEditTextBinding {
        return FragmentEditTextBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        super.initView()
        builder.model?.run {
            binding.edtContent.setText(content)
            // Fonts are asset files under "fonts/" named by the model's font string; if loading
            // fails, the field keeps its current typeface.
            try {
                binding.edtContent.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/$font")
            } catch (e: Exception) {
            }
            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else, so stored colors must use that form.
            binding.edtContent.setTextColor(Color.parseColor(textColor))
            binding.edtContent.setBackgroundDrawable(background(backgroundColor))
            colorAdapter = ItemHexColorAdapter(
                context,
                AddTextData.getTextColors(),
                this@EditTextFragment::itemTextColorSelected
            ).apply { colorSelected = textColor }
            // Both color pickers use the same adapter type; each keeps its own colorSelected, so
            // the highlight survives switching between them.
            backgroundAdapter = ItemHexColorAdapter(
                context,
                AddTextData.getBackgroundColors(),
                this@EditTextFragment::itemBackgroundColorSelected
            ).apply { colorSelected = backgroundColor }
            // The shared color list opens on text colors, which matches the font list being
            // visible.
            binding.rcvColor.adapter = colorAdapter
            fontAdapter = ItemFontAdapter(
                context,
                AddTextData.getFonts(),
                this@EditTextFragment::itemFontSelected
            ).apply {
                fontSelected = font
            }
            binding.rcvFont.adapter = fontAdapter
            // indexOf gives -1 when the model's font is not in the font list.
            binding.rcvFont.scrollToPosition(fontAdapter.list.indexOf(fontAdapter.fontSelected))
        }
    }

    fun itemFontSelected(font: String) {
        fontAdapter.fontSelected = font
        // Rebinds every row so the old font loses its highlight and the new one gains it.
        fontAdapter.notifyDataSetChanged()
        // Changes the builder's model in place; the Done listener receives this same object.
        builder.model?.font = font
        binding.edtContent.typeface = Typeface.createFromAsset(context?.assets, "fonts/$font")
    }

    fun itemTextColorSelected(colorHexCode: String) {
        colorAdapter.colorSelected = colorHexCode
        colorAdapter.notifyDataSetChanged()
        builder.model?.textColor = colorHexCode
        binding.edtContent.setTextColor(Color.parseColor(colorHexCode))
    }

    fun itemBackgroundColorSelected(colorHexCode: String) {
        backgroundAdapter.colorSelected = colorHexCode
        backgroundAdapter.notifyDataSetChanged()
        builder.model?.backgroundColor = colorHexCode
        binding.edtContent.setBackgroundDrawable(background(colorHexCode))
    }

    override fun initListener() {
        binding.ivTextAlign.setOnClickListener(this::updateTextAlign)

        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stores the whole current text on each change, so the model always holds the
                // latest content.
                builder.model?.content = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnDone.setOnClickListener {
            // Either argument may be null if the builder's setters were never called.
            builder.updateTextListener?.invoke(builder.model, builder.isCreate)
            dismiss()
        }
        binding.ivTextStyle.setOnClickListener {
            // One RecyclerView shows either color list; the font list is shown only in text-style
            // mode.
            binding.rcvColor.adapter = colorAdapter
            binding.rcvFont.visibility = View.VISIBLE
        }
        binding.ivTextBackground.setOnClickListener {
            binding.rcvColor.adapter = backgroundAdapter
            binding.rcvFont.visibility = View.GONE
        }
    }

    // Cycles center -> left -> right -> center
    private fun updateTextAlign(v: View) {
        when (textAlign) {
            Layout.Alignment.ALIGN_CENTER -> {
                textAlign = Layout.Alignment.ALIGN_NORMAL
                binding.ivTextAlign.setImageResource(R.drawable.ic_text_align_left)
                binding.edtContent.gravity = Gravity.START
            }
            Layout.Alignment.ALIGN_NORMAL -> {
                textAlign = Layout.Alignment.ALIGN_OPPOSITE
                binding.ivTextAlign.setImageResource(R.drawable.ic_text_align_right)
                binding.edtContent.gravity = Gravity.END
            }
            Layout.Alignment.ALIGN_OPPOSITE -> {
                textAlign = Layout.Alignment.ALIGN_CENTER
                binding.ivTextAlign.setImageResource(R.drawable.ic_text_align_center)
                binding.edtContent.gravity = Gravity.CENTER
            }
            // android-all also lists the hidden ALIGN_LEFT/ALIGN_RIGHT, which textAlign never takes
            else -> {}
        }
        // Written after every tap, e.g. from center one tap stores ALIGN_NORMAL and sets
        // Gravity.START.
        builder.model?.textAlignment = textAlign
    }

    /**
     * Builds a new drawable on each call, with all corners rounded by the _10sdp dimension and
     * filled with the given hex color.
     */
    private fun background(colorHex: String): Drawable {
        val corner =
            ShapeAppearanceModel().toBuilder().setAllCorners(
                CornerFamily.ROUNDED,
                context.resources.getDimension(R.dimen._10sdp)
            ).build()
        val backgroundShape = MaterialShapeDrawable(corner)
        backgroundShape.fillColor =
            ColorStateList.valueOf(Color.parseColor(colorHex))
        return backgroundShape
    }

    /**
     * Collects the dialog's inputs; build() passes this builder to the dialog, which reads model,
     * isCreate and the listener from it.
     */
    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        var updateTextListener: ((model: TextModel?, isCreate: Boolean?) -> Unit)? = null
        var model: TextModel? = null
        var isCreate: Boolean? = null
        override fun build(): BaseDialog<*, *> = EditTextFragment(context, this)
        fun setModel(model: TextModel) = apply {
            this.model = model
        }

        fun setIsCreate(isCreate: Boolean) = apply {
            this.isCreate = isCreate
        }

        fun setUpdateTextListener(updateTextListener: (model: TextModel?, isCreate: Boolean?) -> Unit) =
            apply {
                this.updateTextListener = updateTextListener
            }
    }
}
