/*
 * Shows bottom menu entries as fixed-width cells with a name, an icon and a pro badge. Title color
 * and icon variant come from each model's own isSelected flag. A tap stores the model in
 * itemSelected, rebinds the list and then calls itemClickListener. When no listener is set, taps
 * change nothing.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemBottomBinding
import com.example.editphoto.model.ItemModel

class ItemAdapter(
    var context: Context,
    var items: List<ItemModel>,
    var itemClickListener: ((ItemModel) -> Unit)? = null
) : BaseRecyclerAdapter<ItemModel, ItemAdapter.ViewHolder>(context, items) {

    /**
     * Width in pixels from the _60sdp dimension, written into every cell's layout params at bind
     * time so all entries share one width whatever the item layout declares.
     */
    var itemWidth = context.resources.getDimensionPixelOffset(R.dimen._60sdp)
    var itemSelected: ItemModel? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding = ItemBottomBinding.bind(itemView)
        fun bindData(item: ItemModel) {
            itemView.layoutParams.width = itemWidth
            binding.tvTitle.text = item.name
            binding.tvTitle.setTextColor(
                if (item.isSelected) ContextCompat.getColor(
                    context,
                    R.color.color_icon_selected
                ) else ContextCompat.getColor(context, R.color.white)
            )
            // Selected models show iconSelected and others show icon; both are drawable resource
            // IDs.
            binding.imIcon.setImageResource(if (item.isSelected) item.iconSelected else item.icon)
            // isInvisible keeps the badge's space when it is hidden, so titles stay aligned
            // whether or not an entry is pro.
            binding.imPro.isInvisible= !item.isPro
            itemView.setOnClickListener {
                itemClickListener?.let {
                    itemSelected = item
                    notifyDataSetChanged()
                    it.invoke(item)
                }
            }
        }
    }
}
