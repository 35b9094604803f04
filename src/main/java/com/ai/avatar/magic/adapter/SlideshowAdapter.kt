/*
 * RecyclerView adapter that shows image files as slides, loading each file path with Glide. Unlike
 * the collection adapter, a tap passes the File itself rather than its position to the optional
 * itemClickListener, so the handler does not depend on list indices.
 */
package com.ai.avatar.magic.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ItemSlideshowBinding
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import java.io.File

class SlideshowAdapter(context: Context, list: List<File>) :
    BaseRecyclerAdapter<File, SlideshowAdapter.ViewHolder>(context, list) {

    /**
     * This reference is kept for the Glide calls inside the inner ViewHolder.
     */
    var context: Context = context
    var itemClickListener: ((File) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSlideshowBinding.bind(itemView)

        fun bindData(
            image: File,
            position: Int
        ) {
            context.let {
                Glide.with(it)
                    .load(image.path)
                    .into(binding.imSlide)
            }
            itemView.setOnClickListener {
                // The File captured at bind time is what the listener receives.
                itemClickListener?.invoke(image)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = layoutInflater.inflate(
            R.layout.item_slideshow,
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed along with the file taken from the list at that index.
        holder.bindData(list[position], position)
    }
}
