/*
 * Lists a template's stickers as rows, each with an icon and label chosen by sticker type, a lock
 * badge, a delete button and a drag handle. Binding first resets the icon views and then fills
 * them according to the type. Taps, unlocks, deletes and drags are passed out through four
 * nullable callbacks, which do nothing while unset. Unlocking changes the sticker itself and then
 * rebinds the row.
 */
package com.example.template.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.R
import com.example.template.databinding.ItemTemplateBinding
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker

class TemplateAdapter(context: Context, list: List<Sticker>) :
    BaseRecyclerAdapter<Sticker, TemplateAdapter.ViewHolder>(context, list) {
    var itemClickListener: ((Sticker) -> Unit)? = null
    /**
     * Receives the holder and its adapter position, read at touch time, whenever the drag handle
     * is touched.
     */
    var dragClickListener: ((ViewHolder, Int) -> Unit)? = null
    /**
     * Receives the sticker and the row's position at the moment of the tap, not the position it
     * was bound at.
     */
    var itemDeleteListener: ((Sticker, Int) -> Unit)? = null
    var unlockListener: ((Sticker) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position)
        // The touch listener runs for every event of a gesture, not only the press, so
        // dragClickListener can be called several times per touch. Returning true consumes the
        // events, so the handle keeps receiving the rest of the gesture.
        holder.binding.ivMove.setOnTouchListener { view, event ->
            dragClickListener?.invoke(holder, holder.bindingAdapterPosition)
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_template, parent, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemTemplateBinding.bind(itemView)
        fun bindData(sticker: Sticker, position: Int) {
            // Both image views are cleared and hidden first because holders are recycled, and each
            // branch below shows only the view it fills. This also removes the white tint a SQUARE
            // row may have left on ivIcon.
            binding.ivType.setImageResource(0)
            binding.ivType.visibility = View.INVISIBLE
            binding.ivIcon.clearColorFilter()
            binding.ivIcon.setImageResource(0)
            binding.ivIcon.visibility = View.INVISIBLE
            when (sticker.type) {
                Sticker.TYPE.TEXT -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_text_aa)
                    // The cast requires every TEXT sticker to be a TextSticker; any other class
                    // here throws ClassCastException.
                    binding.tvType.text = (sticker as TextSticker).text
                    binding.ivIcon.visibility = View.VISIBLE
                }
                // These three types share one branch: the sticker's drawable goes into ivIcon
                // through Glide, with a fallback drawable if loading fails.
                Sticker.TYPE.IMAGE, Sticker.TYPE.STICKER, Sticker.TYPE.OBJECT -> {
                    Glide.with(mContext).load((sticker as DrawableSticker).drawable)
                        .error(R.drawable.round_stroke_app_color_transfer)
                        .into(binding.ivIcon)
                    binding.tvType.text = mContext.resources.getString(R.string.image)
                    binding.ivIcon.visibility = View.VISIBLE
                }
                // Backgrounds draw into ivType instead, so ivIcon stays hidden for them.
                Sticker.TYPE.BACKGROUND -> {
                    Glide.with(mContext).load((sticker as DrawableSticker).drawable)
                        .error(R.drawable.round_stroke_app_color_transfer)
                        .into(binding.ivType)
                    binding.tvType.text = mContext.resources.getString(R.string.background)
                    binding.ivType.visibility = View.VISIBLE
                }
                Sticker.TYPE.SQUARE -> {
                    Glide.with(mContext).load((sticker as DrawableSticker).drawable)
                        .error(R.drawable.round_stroke_app_color_transfer)
                        .into(binding.ivIcon)
                    binding.tvType.text = mContext.resources.getString(R.string.square)
                    // SRC_IN keeps only the alpha of the loaded drawable and paints it white, so
                    // the square shows as a white silhouette.
                    binding.ivIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                    binding.ivIcon.visibility = View.VISIBLE
                }
                // A sticker without a type shows no icon and no label.
                null -> binding.tvType.text = ""
            }
            // GONE rather than INVISIBLE, so a row without a lock gives up the badge's space.
            binding.ivLock.visibility = if (sticker.isLocked) View.VISIBLE else View.GONE
            binding.ctrContent.setOnClickListener {
                itemClickListener?.invoke(sticker)
            }
            binding.ivLock.setOnClickListener {
                // The sticker is unlocked before the callback so the listener sees the new state.
                // The row, where it stands now, is then rebound to hide the lock.
                sticker.isLocked = false
                unlockListener?.invoke(sticker)
                notifyItemChanged(bindingAdapterPosition)
            }

            binding.ivDelete.setOnClickListener { itemDeleteListener?.invoke(sticker, bindingAdapterPosition) }
        }
    }
}
