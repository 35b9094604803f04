/*
 * Shows hex color strings as tinted swatch icons, with an underline view visible only on the entry
 * equal to colorSelected. A tap reports the string to itemSelectedListener without updating
 * colorSelected, so the caller sets it and rebinds to move the marker.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.databinding.ItemColorBinding

class ItemHexColorAdapter(
    context: Context,
    items: MutableList<String>,
    var itemSelectedListener: ((String) -> Unit)
) : BaseRecyclerAdapter<String, ItemHexColorAdapter.ViewHolder>(context, items) {
    /**
     * Compared to each item by exact string, so case matters: #FFFFFF and #ffffff do not count as
     * the same selection.
     */
    var colorSelected = ""
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(colorHex: String) {

            // Fully transparent entry shows the icon without a tint
            if (colorHex == "#00000000") {
                binding.imColor.colorFilter = null
            } else {
                // Any other entry must be in a format Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB.
                binding.imColor.setColorFilter(Color.parseColor(colorHex))
            }
            binding.viewLine.visibility = if (colorSelected == colorHex) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                itemSelectedListener.invoke(colorHex)

            }
        }

    }
}
