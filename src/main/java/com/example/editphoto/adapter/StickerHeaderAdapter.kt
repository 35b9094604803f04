/*
 * Shows a row of sticker group icons, drawing the selected group with iconSelected and the rest
 * with iconNormal. A tap selects the tapped group, rebinds every row, then reports the tapped
 * position to itemClickListener.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemStickerHeaderBinding
import com.example.editphoto.model.ResGroup

class StickerHeaderAdapter(
    context: Context,
    var isLoccal: Boolean,
    list: MutableList<ResGroup>
) :
    BaseRecyclerAdapter<ResGroup, StickerHeaderAdapter.ViewHolder>(context, list) {
    var context: Context = context
    /**
     * Starts as the first group, so the list must not be empty when the adapter is built;
     * selection is compared by ResGroup equality.
     */
    var itemSelected = list[0]
    var itemClickListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.item_sticker_header, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemStickerHeaderBinding = ItemStickerHeaderBinding.bind(itemView)
        fun bindData(res: ResGroup, index: Int) {
            // Local groups store their icons as drawable resource ids in string form
            if (isLoccal) binding.imIcon.setImageResource(
                Integer.parseInt(
                    (if (res == itemSelected) res.iconSelected else res.iconNormal)!!
                )
            ) else Glide.with(context)
                .load(if (res == itemSelected) res.iconSelected else res.iconNormal)
                .into(binding.imIcon)
            itemView.setOnClickListener {
                itemSelected = res
                // A full refresh is needed because the previously selected row must also switch
                // back to its normal icon.
                notifyDataSetChanged()
                if (itemClickListener != null) itemClickListener?.invoke(index)

            }
        }

    }
}
