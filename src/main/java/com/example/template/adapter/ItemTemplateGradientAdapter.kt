/*
 * Shows gradient drawables as tappable swatches. onCreateViewHolder inflates each row through view
 * binding, and onBindViewHolder passes the drawable at that position to the holder. The holder
 * sets that drawable on the swatch image and sends taps to itemClickListener with the same
 * drawable object.
 */
package com.example.template.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.databinding.ItemColorGradientBinding

class ItemTemplateGradientAdapter(
    context: Context,
    list: List<Drawable>,
    var itemClickListener: ((Drawable) -> Unit)
) :
    BaseRecyclerAdapter<Drawable, ItemTemplateGradientAdapter.ViewHolder>(context, list) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorGradientBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemColorGradientBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Drawable) {
            binding.ivColor.setImageDrawable(item)
            // The listener is reset on every bind so a recycled swatch reports the drawable it now
            // shows.
            binding.root.setOnClickListener { itemClickListener.invoke(item) }
        }
    }
}
