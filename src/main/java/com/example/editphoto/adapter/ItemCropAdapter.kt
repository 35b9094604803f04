/*
 * Shows crop options, each with a title and a Glide-loaded icon, and highlights the one equal to
 * itemSelected with an accent title color and a visible underline. A tap replaces the selection,
 * rebinds all rows and then notifies itemSelectListener if one is set.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemCropBinding
import com.example.editphoto.model.ItemCrop

class ItemCropAdapter(var context: Context, list: List<ItemCrop>) :
    BaseRecyclerAdapter<ItemCrop, ItemCropAdapter.ViewHolder>(context, list) {

    var itemSelectListener: ((ItemCrop) -> Unit)? = null
    /**
     * Reads the first element at construction, so the list must not be empty or this throws
     * IndexOutOfBoundsException; the first option starts out selected.
     */
    var itemSelected: ItemCrop = list[0]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_crop, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding: ItemCropBinding = ItemCropBinding.bind(itemView)
        fun bindData(itemCrop: ItemCrop) {
            binding.tvTitle.text = itemCrop.title
            Glide.with(context).load(itemCrop.icon).into(binding.imCrop)
            if (itemCrop == itemSelected) {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.color_FBB418))
                binding.viewLine.isInvisible = false
            } else {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.white))
                // isInvisible hides the underline but keeps its space, so selected and unselected
                // rows keep the same height.
                binding.viewLine.isInvisible = true
            }
            itemView.setOnClickListener {
                itemSelected = itemCrop
                notifyDataSetChanged()
                itemSelectListener?.invoke(itemCrop)
            }
        }
    }
}
