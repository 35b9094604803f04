/*
 * Loads each ResBean's sticker image into its row with Glide. When isLoccal is true it reads from
 * the app's assets, and otherwise it uses resPath as given. A tap hands the bound bean to the
 * optional itemClickListener, and while that listener is null, taps do nothing.
 */
package com.example.editphoto.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemStickerBinding
import com.example.editphoto.model.ResGroup.ResBean
import androidx.recyclerview.widget.RecyclerView

class StickerAdapter(context: Context, var isLoccal: Boolean, list: MutableList<ResBean>) :
    BaseRecyclerAdapter<ResBean, StickerAdapter.ViewHolder>(context, list) {
    /**
     * Used by the view holder for Glide.with and set once in init from the constructor argument.
     */
    var context: Context
    var itemClickListener: ((ResBean) -> Unit)? = null

    init {
        this.context = context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder binds ItemStickerBinding to this inflated view itself rather than inflating
        // through the binding.
        return ViewHolder(layoutInflater.inflate(R.layout.item_sticker, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemStickerBinding = ItemStickerBinding.bind(itemView)
        fun bindData(bean: ResBean) {
            // Local stickers are read from the app's assets, others from their path as given
            Glide.with(context).load(if (isLoccal) Uri.parse("file:///android_asset/" + bean.resPath) else bean.resPath)
                .into(binding.imSticker)
            itemView.setOnClickListener {
                if (itemClickListener != null) itemClickListener?.invoke(bean)

            }
        }

    }
}
