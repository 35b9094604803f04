/*
 * Shows one button per font file, each drawn in its own typeface and labeled with the file name
 * minus its extension. The chosen file name is kept in fontSelected, and that button is drawn with
 * a highlighted background.
 */
package com.example.template.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.R
import com.example.template.database.FirebaseManager
import com.example.template.databinding.ItemTemplateFontBinding
import java.io.File
import org.apache.commons.io.FilenameUtils

class FontAdapter(context: Context?, list: MutableList<File>?) :
    BaseRecyclerAdapter<File, FontAdapter.ViewHolder>(context, list) {

    var fontSelectListener: ((String) -> Unit)? = null
    /**
     * Holds a full file name, extension included, because it is compared against File.name and not
     * against the label shown.
     */
    var fontSelected: String = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_template_font, parent, false
            )
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemTemplateFontBinding.bind(itemView)

        fun bindData(file: File) {
            binding.btnFont.typeface = FirebaseManager.setTypefaceResource(mContext, file.name)
            // getBaseName drops any directory and the extension, e.g. "Lobster.ttf" becomes
            // "Lobster".
            binding.btnFont.text = FilenameUtils.getBaseName(file.name)
            binding.btnFont.setBackgroundResource(
                if (file.name == fontSelected) R.drawable.bg_round_seleted
                else R.drawable.btn_stroke_505156
            )
            binding.btnFont.setOnClickListener {
                // The listener runs before fontSelected is updated, so it can still read the
                // previous choice from the adapter. notifyDataSetChanged then rebinds all rows to
                // move the highlight.
                fontSelectListener?.invoke(file.name)
                fontSelected = file.name
                notifyDataSetChanged()
            }
        }

    }
}
