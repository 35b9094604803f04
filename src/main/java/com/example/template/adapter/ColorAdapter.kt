/*
 * Shows a list of hex color strings as swatches and reports the tapped one through
 * colorSelectListener. Each row is inflated in onCreateViewHolder, then bindData paints its swatch
 * from the string and attaches the click handler.
 */
package com.example.template.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.R
import com.example.template.databinding.ItemTemplateColorBinding

class ColorAdapter(context: Context?, list: MutableList<String>?) :
    BaseRecyclerAdapter<String, ColorAdapter.ViewHolder>(context, list) {
    /**
     * Receives the same string the tapped row was painted from; while null, taps do nothing.
     */
    var colorSelectListener: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_template_color, parent, false
            )
        )
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemTemplateColorBinding

        init {
            binding = ItemTemplateColorBinding.bind(itemView)
        }

        fun bindData(hexColor: String) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as "#ggg", so every list entry must be a valid color string.
            binding.ivColor.setBackgroundColor(Color.parseColor(hexColor))
            itemView.setOnClickListener {
                colorSelectListener?.invoke(hexColor)
            }
        }
    }

}
