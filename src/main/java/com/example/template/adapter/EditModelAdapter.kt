/*
 * Renders a row of edit tools, each an icon with a title, and passes the tapped EditModel to
 * itemClickListener. The adapter-level drawable and textColor are shared by every row. textColor
 * tints the icons of the text color and square color tools. drawable stands in for the square
 * replace icon and fills the background of the image replace and background replace tools.
 * Changing either value only shows once rows are rebound.
 */
package com.example.template.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.R
import com.example.template.databinding.ItemEditModelBinding
import com.example.template.utils.Config
import com.example.template.utils.EditModel

class EditModelAdapter(context: Context?, list: List<EditModel>?) :
    BaseRecyclerAdapter<EditModel, EditModelAdapter.ViewHolder>(context, list) {
    var itemClickListener: ((EditModel) -> Unit)? = null
    var drawable: Drawable? = null
    /**
     * Parsed with Color.parseColor each time a color tool row is bound, so it must stay in a form
     * that call accepts, such as "#ff0000".
     */
    var textColor: String = "#ffffff"

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_edit_model, parent, false
            )
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemEditModelBinding.bind(itemView)

        fun bindData(editModel: EditModel) {
            binding.ivIcon.clearColorFilter()
            binding.tvFuncName.text = editModel.title
            binding.tvFuncName.setTextColor(
                mContext.resources.getColor(
                    if (editModel.selected) R.color.color_FBB418
                    else R.color.white
                )
            )
            binding.ivIcon.setBackgroundResource(
                if (editModel.selected) R.drawable.bg_round_stroke_white_selected
                else R.drawable.bg_round_stroke_white
            )
            // Color tools show the chosen color instead of the selection color, e.g. with
            // textColor "#ff0000" their icon is tinted red whether selected or not; every other
            // icon is tinted orange when selected and white otherwise.
            if (editModel.id == Config.FuncId.TextColor.id || editModel.id == Config.FuncId.SquareColor.id) {
                binding.ivIcon.setColorFilter(
                    Color.parseColor(textColor),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.ivIcon.setColorFilter(
                    mContext.resources.getColor(
                        if (editModel.selected) R.color.color_FBB418
                        else R.color.white
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            // Only the square replace row shows the shared drawable as its icon; every other row
            // loads its own icon. The SRC_IN filter set above applies to whatever image Glide
            // places in the view.
            Glide.with(mContext)
                .load(
                    if (editModel.id == Config.FuncId.SquareReplace.id) drawable
                    else editModel.icon
                )
                .into(binding.ivIcon)
            // Only these two tools show the shared drawable behind the icon. Every other row hides
            // ivBackground, so a recycled view does not keep another tool's background visible.
            if (editModel.id == Config.FuncId.ImageReplace.id || editModel.id == Config.FuncId.ReplaceBackground.id) {
                Glide.with(mContext).load(drawable).into(binding.ivBackground)
                binding.ivBackground.visibility = View.VISIBLE
            } else
                binding.ivBackground.visibility = View.GONE
            // The square replace row gets a solid white SRC_IN tint on ivBackground. Other rows
            // clear that filter, so a recycled view does not carry the white tint into another
            // tool.
            if (editModel.id == Config.FuncId.SquareReplace.id) {
                binding.ivBackground.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.ivBackground.clearColorFilter()
            }
            itemView.setOnClickListener { itemClickListener?.invoke(editModel) }
        }
    }
}
