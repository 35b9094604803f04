/*
 * Shows each file in the list as an image thumbnail and hands the tapped File to the listener
 * passed to the constructor. The view binding is inflated in onCreateViewHolder and kept on the
 * ViewHolder, so bindData only loads the image and sets the click handler.
 */
package com.example.template.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.databinding.ItemTemplateBackgroundBinding
import java.io.File

class ItemTemplateBackgroundAdapter(
    context: Context, list: MutableList<File>,
    var itemClickListener: (File) -> Unit
) : BaseRecyclerAdapter<File, ItemTemplateBackgroundAdapter.ViewHolder>(context, list) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTemplateBackgroundBinding.inflate(layoutInflater, parent, false))
    }

    inner class ViewHolder(var binding: ItemTemplateBackgroundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: File) {
            // Glide reads and decodes the file off the main thread and then places the result in
            // ivPhoto.
            Glide.with(mContext).load(item).into(binding.ivPhoto)
            binding.root.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }

}
