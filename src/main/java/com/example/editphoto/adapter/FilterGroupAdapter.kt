/*
 * Lists filter groups, each row showing its name, an underline when it equals groupSelected, and
 * its own nested FilterBeanAdapter of beans. The bean selection lives here in beanSelected and is
 * handed to each nested adapter at bind time. A tap in any group updates that shared state, and a
 * change of group rebinds all groups so the old group's highlight and underline clear. Every tap
 * ends with itemFilterSelected.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemFilterGroupBinding
import com.example.editphoto.model.ResGroup

class FilterGroupAdapter(var context: Context, list: List<ResGroup>) :
    BaseRecyclerAdapter<ResGroup, FilterGroupAdapter.ViewHolder>(context, list) {

    /**
     * Must be assigned before the first bean tap, or reading this lateinit property throws.
     */
    lateinit var itemFilterSelected: (ResGroup.ResBean) -> Unit
    var groupSelected: ResGroup? = null
    var beanSelected: ResGroup.ResBean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_filter_group, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemFilterGroupBinding = ItemFilterGroupBinding.bind(itemView)
        lateinit var beanAdapter: FilterBeanAdapter

        fun bindData(itemGroup: ResGroup) {
            binding.tvGroup.text = itemGroup.groupName
            if (itemGroup == groupSelected) {
                binding.viewLine.isInvisible = false
            } else {
                binding.viewLine.isInvisible = true
            }
            // A new nested adapter is built on every bind so it picks up the current beanSelected;
            // the rebind after a group change is what clears the highlight in the previous group.
            beanAdapter = FilterBeanAdapter(context, itemGroup.beans).apply {
                itemSelected = beanSelected
                itemClickListener = {
                    beanSelected = it
                    if (itemGroup != groupSelected) {
                        groupSelected = itemGroup
                        this@FilterGroupAdapter.notifyDataSetChanged()
                    }
                    itemFilterSelected(it)
                }
            }

            binding.rcvFilterItem.adapter = beanAdapter
        }
    }
}
