/*
 * Shows a horizontal strip of filter previews, each with its name and a Glide thumbnail capped at
 * 150 by 300 pixels, and tracks one selected entry. Binding styles each cell by its position, so
 * the first and last cells get rounded outer corners. It colors the title by comparing the bean
 * with itemSelected. A tap stores the bean in itemSelected, rebinds every row so the old highlight
 * clears, then calls itemClickListener. With no listener set, taps do nothing.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemFilterBeanBinding
import com.example.editphoto.model.ResGroup

class FilterBeanAdapter(var context: Context, list: List<ResGroup.ResBean>) :
    BaseRecyclerAdapter<ResGroup.ResBean, FilterBeanAdapter.ViewHolder>(context, list) {

    var itemClickListener: ((ResGroup.ResBean) -> Unit)? = null
    /**
     * Compared with each bound bean by equals, so every equal bean in the list is highlighted;
     * null leaves every title white.
     */
    var itemSelected: ResGroup.ResBean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.item_filter_bean, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemFilterBeanBinding.bind(itemView)

        fun bindData(bean: ResGroup.ResBean) {
            binding.tvTitle.text = bean.resName
            Glide.with(context).load(bean.bmtFiler)
                .apply(RequestOptions().override(150, 300)).into(binding.imFilter)
            // First and last items get rounded outer corners
            when (bindingAdapterPosition) {
                0 -> {
                    binding.container.setBackgroundResource(R.drawable.bg_161616_radius_bottom_left)
                    binding.imFilter.setCornerRadius(10f, 0f, 0f, 0f)
                }

                // In a one-item list, position 0 matches the first branch before this one, so that
                // cell gets only the bottom-left background.
                list.size - 1 -> {
                    binding.imFilter.setCornerRadius(0f, 10f, 0f, 0f)
                    binding.container.setBackgroundResource(R.drawable.bg_161616_radius_bottom_right)
                }

                else -> {
                    binding.imFilter.setCornerRadius(0f, 0f, 0f, 0f)
                    binding.container.setBackgroundColor(
                        context.resources.getColor(R.color.color_161616)
                    )
                }
            }
            if (bean == itemSelected) {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.color_FBB418))
            } else {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.white))
            }
            itemView.setOnClickListener {
                itemClickListener?.let {
                    itemSelected = bean
                    // A full rebind is needed because the previously highlighted row is not
                    // tracked by position.
                    notifyDataSetChanged()
                    it.invoke(bean)
                }
            }
        }
    }
}
