/*
 * Binds background categories to rows that show the category name and a thumbnail taken from that
 * category's download folder, loaded with Glide. onCreateViewHolder inflates each row through view
 * binding, and onBindViewHolder hands the item at that position to the holder. The holder's
 * bindData fills the row and routes a tap to itemClickListener with the category.
 */
package com.example.template.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.model.ResourceModel
import com.example.template.databinding.ItemTemplateBackgroundCategoryBinding
import java.io.File

class ItemTemplateBackgroundCategoryAdapter(
    context: Context,
    list: List<ResourceModel>,
    var itemClickListener: ((ResourceModel) -> Unit)
) :
    BaseRecyclerAdapter<ResourceModel, ItemTemplateBackgroundCategoryAdapter.ViewHolder>(
        context,
        list
    ) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemTemplateBackgroundCategoryBinding =
            ItemTemplateBackgroundCategoryBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemTemplateBackgroundCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: ResourceModel) {
            binding.tvCategory.text = item.name
            // The folder is looked up by category name on every bind. listFiles returns null when
            // the path is missing or is not a directory, so a category that was never downloaded
            // takes the clear branch, just like an empty folder.
            val dir = File(DataSourceDownload.templateBackgroundDir(mContext, item.name))
            val files = dir.listFiles()
            if (files != null && files.isNotEmpty()) {
                // files[0] is whatever entry listFiles returns first, and that order is not
                // sorted, so which file becomes the thumbnail is not fixed.
                Glide.with(mContext).load(files[0]).into(binding.ivPhoto)
            } else {
                // A recycled row drops the previous category's thumbnail.
                Glide.with(mContext).clear(binding.ivPhoto)
            }
            // The listener is set again on each bind so a recycled row reports its current
            // category, not the one it showed before.
            binding.root.setOnClickListener { itemClickListener.invoke(item) }
        }
    }
}
