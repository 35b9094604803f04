/*
 * Lists filter previews with their names, highlighting the entry held in filterSelected and
 * reporting taps through filterSelectListener. A tap stores the filter, calls the listener and
 * then rebinds every row, so the highlight moves to the new choice.
 */
package com.example.template.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.R
import com.example.template.databinding.ItemFilterBinding
import com.example.template.model.FilterModel

class FilterAdapter(context: Context?, list: MutableList<FilterModel>?) :
    BaseRecyclerAdapter<FilterModel, FilterAdapter.ViewHolder>(context, list) {
    var filterSelectListener: ((FilterModel) -> Unit)? = null
    /**
     * Compared with == in bindData, which calls FilterModel.equals. Until a row is tapped, it
     * holds the new FilterModel built in init, so a list entry starts highlighted only if it
     * equals that object.
     */
    var filterSelected: FilterModel

    init {
        val originalFilter = FilterModel()
        // With a null context, the name is left null.
        originalFilter.filterName = context?.getString(R.string.original)
        filterSelected = originalFilter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_filter, parent, false
            )
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemFilterBinding

        init {
            binding = ItemFilterBinding.bind(itemView)
        }

        fun bindData(filter: FilterModel) {
            binding.tvFilterName.text = filter.filterName
            Glide.with(mContext)
                .load(filter.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivFilter)
            binding.tvFilterName.setBackgroundColor(
                mContext.resources.getColor(
                    if (filterSelected == filter) R.color.color_FBB418
                    else R.color.color_E3C072
                )
            )
            itemView.setOnClickListener {
                // notifyDataSetChanged rebinds every row, not just the previous and new
                // selections, so each background is recomputed against the stored filter.
                filterSelected = filter
                filterSelectListener?.invoke(filter)
                notifyDataSetChanged()
            }
        }
    }
}
