/*
 * RecyclerView adapter for background choices. Each item draws a background and a foreground
 * image, marks the item equal to itemSelected, and shows a spinner while the item is loading. A
 * tap passes the item to itemSelectListener. The adapter does not change itemSelected itself, so
 * the caller must assign it and refresh the list for the check mark to move.
 */
package com.ai.avatar.magic.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ItemBackgroundBinding
import com.ai.avatar.magic.model.BackgroundModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.baseproject.adapter.BaseRecyclerAdapter

class ItemBackgroundAdapter(
    context: Context,
    list: List<BackgroundModel>
) : BaseRecyclerAdapter<BackgroundModel, ItemBackgroundAdapter.ViewHolder>(context, list) {

    var context: Context = context
    var itemSelectListener: ((BackgroundModel) -> Unit)? = null
    /**
     * The initial selection is the "Custom" entry. Its frontGround field holds a drawable resource
     * id written as a string.
     */
    var itemSelected: BackgroundModel = BackgroundModel(parent = "Custom", frontGround = "${R.drawable.bg_custom}")

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemBackgroundBinding.bind(itemView)

        fun bindData(
            item: BackgroundModel
        ) {

            // For "Custom" items, frontGround is parsed back into a resource id for the
            // background. Loading 0 into the foreground view clears it.
            if (item.parent == "Custom") {
                Glide.with(itemView.context)
                    .load(item.frontGround.toInt())
                    .into(binding.imBackground)
                Glide.with(itemView.context)
                    .load(0)
                    .into(binding.imFont)
            }

            // A non-empty thumbnail is loaded into the foreground even on Custom items, replacing
            // the cleared image. With no disk cache, each bind fetches it again.
            if (item.thumbnail.isNotEmpty()) {
                Glide.with(mContext)
                    .load(item.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.imFont)
            }

            // The match uses ==, so BackgroundModel's equals decides which item counts as
            // selected.
            binding.imSelected.visibility = if (item == itemSelected) View.VISIBLE else View.INVISIBLE
            // GONE, rather than INVISIBLE, means the spinner takes up no space when the item is
            // not loading.
            binding.loading.visibility = if(item.loading) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                itemSelectListener?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_background,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }
}
