/*
 * Shows a row of background drawables and lets the user pick one, framing the picked drawable with
 * a thick highlight border and every other one with a thin neutral border. The adapter holds the
 * single selection itself. Each click first reports the drawable to the caller, then stores it and
 * rebinds every row, so the border change reaches all visible items.
 */
package com.example.editphoto.puzzle.widget.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemPuzzleBackgroundBinding

class PuzzleBackgroundAdapter(
    context: Context,
    items:List<Drawable>,
    var itemSelectedListener: (Drawable) -> Unit
) : BaseRecyclerAdapter<Drawable, PuzzleBackgroundAdapter.ViewHolder>(context, items) {

    /**
     * Null until the first click, so no row starts highlighted. Rows are matched against it with
     * Kotlin ==, meaning equals on the Drawable.
     */
    private var itemSelected :Drawable? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPuzzleBackgroundBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemPuzzleBackgroundBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindData(item:Drawable) {
            binding.imColor.setImageDrawable(item)
            // The callback runs before the selection is stored. notifyDataSetChanged then rebinds
            // every row, so the old highlight clears and the new one appears.
            binding.root.setOnClickListener {
                itemSelectedListener.invoke(item)
                itemSelected = item
                notifyDataSetChanged()
            }
            // The 4f versus 0.5f width is what marks the selection.
            if (itemSelected == item) {
                binding.imColor.setBorderColor(mContext.resources.getColor(R.color.color_icon_selected))
                binding.imColor.setBorderWidth(4f)
            } else {
                binding.imColor.setBorderColor(mContext.resources.getColor(R.color.tokenBlack10))
                binding.imColor.setBorderWidth(0.5f)

            }
        }
    }
}
