/*
 * RecyclerView adapter that shows image files as a list of alternately tall and short tiles. Each
 * tile loads its file path with Glide. A tap reports the item's adapter position to the optional
 * itemClickListener.
 */
package com.ai.avatar.magic.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ItemCollectionBinding
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import java.io.File

class CollectionAdapter(context: Context, list: List<File>) :
    BaseRecyclerAdapter<File, CollectionAdapter.ViewHolder>(context, list) {

    /**
     * This reference is kept for dimension lookups and Glide calls inside the inner ViewHolder.
     */
    var context: Context = context
    var itemClickListener: ((Int) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemCollectionBinding.bind(itemView)

        fun bindData(
            image: File,
            position: Int
        ) {

            // The height depends on position parity: positions 0, 2, 4 get 200sdp and positions 1,
            // 3 get 140sdp. For example, position 3 gives 3 % 2 = 1, which is the short tile.
            if (position % 2 == 0) {
                itemView.layoutParams.height =
                    context.resources.getDimensionPixelSize(R.dimen._200sdp)

            } else {
                itemView.layoutParams.height =
                    context.resources.getDimensionPixelSize(R.dimen._140sdp)
            }
            // Because holders are recycled, the height changes on every bind, and a relayout is
            // needed for the new height to take effect.
            itemView.requestLayout()

            context.let {
                Glide.with(it)
                    .load(image.path)
                    .into(binding.imCollection)
            }
            // The position captured here is the one from the last bind.
            itemView.setOnClickListener {
                itemClickListener?.invoke(position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = layoutInflater.inflate(
            R.layout.item_collection,
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }
}
