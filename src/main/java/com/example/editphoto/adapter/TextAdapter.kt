/*
 * Shows text presets as cards, each displaying its content with its own text color, card
 * background color and font from assets. A tap passes the whole TextModel to itemClickListener.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.databinding.ItemTextBinding
import com.example.editphoto.model.TextModel
import com.example.editphoto.R

class TextAdapter(
    context: Context,
    items: MutableList<TextModel>,
    var itemClickListener: ((TextModel) -> Unit)
) : BaseRecyclerAdapter<TextModel, TextAdapter.ViewHolder>(context, items) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the layout by id and then binds it, which gives the same result as inflating
        // through the binding.
        val binding =
            ItemTextBinding.bind(layoutInflater.inflate(R.layout.item_text, parent, false))
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: TextModel) {
            with(binding) {
                tvContent.text = item.content
                // textColor and backgroundColor must be strings Color.parseColor accepts, such as
                // #RRGGBB; these calls sit outside the try, so a bad value throws during binding.
                tvContent.setTextColor(Color.parseColor(item.textColor))
                cardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
                // A missing font file keeps the default typeface
                try {
                    val fontFile = "fonts/" + item.font
                    val typeface = Typeface.createFromAsset(mContext.assets, fontFile)
                    binding.tvContent.typeface = typeface
                } catch (e: java.lang.RuntimeException) {
                    binding.tvContent.typeface = Typeface.DEFAULT
                }
                binding.root.setOnClickListener { itemClickListener.invoke(item) }

            }


        }

    }
}
