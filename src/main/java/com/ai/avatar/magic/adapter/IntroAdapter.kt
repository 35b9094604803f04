/*
 * RecyclerView adapter for intro pages. Each item shows an image loaded by Glide plus an optional
 * title and subtitle. It has no click handling; it only binds each Intro from the list by
 * position.
 */
package com.ai.avatar.magic.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ItemIntroBinding
import com.ai.avatar.magic.model.Intro
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter

class IntroAdapter(
    context: Context,
    list: List<Intro>
) : BaseRecyclerAdapter<Intro, IntroAdapter.ViewHolder>(context, list) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemIntroBinding =
            ItemIntroBinding.bind(itemView)


        fun bindData(intro: Intro) {

            Glide.with(itemView.context)
                .load(intro.image)
                .into(binding.imPicture)
            // When the title is empty, setText is skipped, so the view keeps the text it already
            // shows: either the layout default or whatever was bound earlier to this recycled
            // holder.
            if (!TextUtils.isEmpty(intro.title)) {
                binding.tvTitle.setText(intro.title)
            }
            if (!TextUtils.isEmpty(intro.subTitle)) {
                // The subtitle follows the same rule as the title: empty values leave the current
                // text untouched.
                binding.tvSubTitle.setText(intro.subTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_intro, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.bindData(list[position])
    }

    /**
     * The item count is the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
