/*
 * Shows a row of color swatches given as drawable resource IDs and underlines the one equal to
 * resSelected. A tap makes that ID the selection, rebinds all rows so only it is underlined, then
 * reports it through itemClickListener if one is set.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemColorBinding

class ItemColorAdapter(context: Context?, list: List<Int>) :
    BaseRecyclerAdapter<Int, ItemColorAdapter.ViewHodler>(context, list) {

    /**
     * Starts at fit_color_00, so that swatch is underlined before any tap if it is in the list;
     * otherwise none is.
     */
    var resSelected: Int = R.drawable.fit_color_00
    var itemClickListener: ((res: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        val view = layoutInflater.inflate(R.layout.item_color, parent, false)
        return ViewHodler(view)
    }

    override fun onBindViewHolder(holder: ViewHodler, position: Int) {
        val res = list[position]
        holder.bindData(res)
    }

    inner class ViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding: ItemColorBinding = ItemColorBinding.bind(itemView)

        fun bindData(res: Int) {
            binding.imColor.setImageResource(res)
            binding.viewLine.isInvisible = !(res == resSelected)
            itemView.setOnClickListener {
                resSelected = res
                notifyDataSetChanged()
                itemClickListener?.invoke(res)
            }
        }
    }
}
