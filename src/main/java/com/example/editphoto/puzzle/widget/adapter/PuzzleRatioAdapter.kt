/*
 * Lists crop ratios, each with a title and a Glide-loaded icon, and underlines the selected ratio.
 * The first item is preselected. A click stores the ratio, rebinds all rows, and only then
 * notifies the caller, so the list already shows the new choice when the callback runs.
 */
package com.example.editphoto.puzzle.widget.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemRatioBinding
import com.example.editphoto.model.ItemCrop

class PuzzleRatioAdapter(
    context: Context,
    list: List<ItemCrop>,
    var itemSelectListener:(ItemCrop)-> Unit ) : BaseRecyclerAdapter<ItemCrop, PuzzleRatioAdapter.ViewHolder>(context, list) {

    var context: Context = context
    /**
     * Read from list[0] during construction, so an empty list throws here.
     */
    var itemSelected = list[0]

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_ratio, parent, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding: ItemRatioBinding = ItemRatioBinding.bind(itemView)

        fun bindData(itemCrop: ItemCrop) {
            binding.tvTitle.text = itemCrop.title
            // The icon is reloaded through Glide on every bind, so recycled rows show the icon for
            // their current item.
            Glide.with(context).load(itemCrop.icon).into(binding.imCrop)

            if (itemCrop == itemSelected) {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.color_icon_selected))
                binding.viewLine.visibility = View.VISIBLE
            } else {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.color_icon))
                // INVISIBLE rather than GONE keeps the underline's space, so rows keep the same
                // height whether selected or not.
                binding.viewLine.visibility = View.INVISIBLE

            }

            itemView.setOnClickListener {
                itemSelected = itemCrop
                // The rebind comes before the callback, so both the old and new selection rows are
                // redrawn first.
                notifyDataSetChanged()
                itemSelectListener.invoke(itemCrop)
            }
        }
    }

}
