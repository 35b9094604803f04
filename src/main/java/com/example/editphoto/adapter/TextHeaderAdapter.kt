/*
 * Binds a list of TextHeaderModel headers into RecyclerView rows: each row shows the header text,
 * shows its underline only when the item is selected, and reports taps to itemSelectedListener.
 * The adapter never changes isSelected itself, so the underline moves only when the caller updates
 * the models and rebinds.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemTextHeaderBinding
import com.example.editphoto.model.TextHeaderModel

class TextHeaderAdapter(
    var context: Context,
    var items: MutableList<TextHeaderModel>,
    var itemSelectedListener: (TextHeaderModel) -> Unit
) : BaseRecyclerAdapter<TextHeaderModel, TextHeaderAdapter.ViewHolder>(context, items) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // would make it throw.
        return ViewHolder(
            ItemTextHeaderBinding.bind(
                layoutInflater.inflate(R.layout.item_text_header, parent, false)
            )
        )
    }

    inner class ViewHolder(var binding: ItemTextHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: TextHeaderModel) {
            binding.apply {
                tvHeader.text = item.header
                viewLine.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                // The listener is set again on every bind because holders are recycled and must
                // report the item they show now.
                root.setOnClickListener {
                    itemSelectedListener(item)
                }
            }
        }
    }
}
