/*
 * Shows font file names as picker rows, each previewed in its own typeface, and marks the row
 * equal to fontSelected as selected with black text while the others get white text. A tap only
 * reports the name to itemSelectedListener and does not change fontSelected, so the caller must
 * set it and rebind for the highlight to move.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemFontBinding

class ItemFontAdapter(
    context: Context,
    items: MutableList<String>,
    var itemSelectedListener: ((String) -> Unit)
) : BaseRecyclerAdapter<String, ItemFontAdapter.ViewHolder>(context, items) {
    var fontSelected = ""
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFontBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemFontBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(font: String) {
            // The name must match a file under fonts/ in assets, e.g. a.ttf loads fonts/a.ttf.
            binding.tvFont.typeface = Typeface.createFromAsset(mContext.assets, "fonts/$font")
            binding.root.isSelected = fontSelected == font
            binding.tvFont.setTextColor(
                mContext.resources.getColor(
                    if (fontSelected == font) R.color.black else R.color.white
                )
            )
            binding.root.setOnClickListener {
                itemSelectedListener.invoke(font)

            }
        }

    }
}
