package com.example.editphoto.photopicker

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.databinding.ItemImageBinding

/**
 * Photos of the picker: the gallery grid, where the photos in selected carry a mark, and the strip
 * of chosen photos (selected null).
 */
class ImageAdapter(context: Context, list: MutableList<Photo>, private val selected: List<Photo>?) :
    BaseRecyclerAdapter<Photo, ImageAdapter.ViewHolder>(context, list) {

    var itemClickListener: ((Photo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageBinding.inflate(layoutInflater, parent, false)
        // In the horizontal strip each cell is as wide as the strip is high.
        if ((parent as RecyclerView).layoutManager?.canScrollHorizontally() == true) {
            binding.root.layoutParams.width = parent.height
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(private val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(photo: Photo) {
            Glide.with(mContext).load(photo.path).centerCrop().into(binding.imageView)
            binding.ivSelected.isVisible = selected?.contains(photo) == true
            itemView.setOnClickListener {
                itemClickListener?.invoke(photo)
            }
        }
    }
}
