/*
 * Shows crop presets as a list of rows, each with a title and an icon. The item in itemSelected is
 * highlighted with a colored title and a visible underline. A tap makes the tapped item the
 * selected one, redraws all rows so only it is highlighted, and then passes it to
 * itemSelectListener.
 */
package com.example.template.screen.crop

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.R
import com.example.template.databinding.ItemCropBinding
import com.example.template.model.ItemCrop

class ItemCropAdapter(var context: Context, list: MutableList<ItemCrop>) :
    BaseRecyclerAdapter<ItemCrop, ItemCropAdapter.ViewHolder>(context, list) {

    var itemSelectListener: ((ItemCrop) -> Unit)? = null
    /**
     * Starts at the first item, so the list given to the constructor must not be empty.
     */
    var itemSelected = list[0]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.item_crop, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemCropBinding.bind(itemView)
        fun bindData(itemCrop: ItemCrop) {
            binding.tvTitle.text = itemCrop.title
            Glide.with(context).load(itemCrop.icon).into(binding.imCrop)
            if (itemCrop == itemSelected) {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.color_FBB418))
                binding.viewLine.visibility = View.VISIBLE
            } else {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.white))
                binding.viewLine.visibility = View.INVISIBLE
            }
            // The listener is set on every bind, replacing the previous one, so a recycled row
            // always reports the item it currently shows.
            itemView.setOnClickListener {
                itemSelected = itemCrop
                // A full refresh is needed because the position of the previously selected row is
                // not tracked, and that row must lose its highlight.
                notifyDataSetChanged()
                itemSelectListener?.invoke(itemCrop)
            }
        }
    }
}
