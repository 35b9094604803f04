/*
 * Rows show a LanguageItem's flag, name and radio button; only selected, a language code, decides
 * which row is checked.
 */
package com.ai.avatar.magic.screen.language

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.magic.databinding.ItemLanguage2Binding

/**
 * The languages, one checked: selected is the code of the checked row, and a tap on a row checks
 * it.
 */
class Language2Adapter(
    private val items: List<LanguageItem>,
    private val context: Activity,
    var selected: String
) : RecyclerView.Adapter<Language2Adapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemLanguage2Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLanguage2Binding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.ivFlag.setImageResource(item.flag)
        holder.binding.tvTitle.text = item.name
        /**
         * Checked state is reset from selected on each bind, since a recycled holder may still
         * show another row's check.
         */
        holder.binding.rdSelect.isChecked = item.value == selected
        val select = View.OnClickListener {
            selected = item.value
            // Rebinding all rows unchecks the old one: with selected "en", tapping "vi" sets "vi"
            // and only that row redraws checked.
            notifyDataSetChanged()
        }
        holder.binding.root.setOnClickListener(select)
        /**
         * The radio button is clickable and takes its own taps, so it needs the same listener.
         */
        holder.binding.rdSelect.setOnClickListener(select)
    }

    override fun getItemCount() = items.size
}
