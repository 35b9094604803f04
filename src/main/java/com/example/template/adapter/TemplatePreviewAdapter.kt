/*
 * Displays template previews as cards of fixed height whose width follows each template's
 * width-to-height ratio. A download badge marks templates not yet stored locally, and an optional
 * progress bar shows download progress. mapProgress holds percentages keyed by a template's
 * resource and is filled by the caller. A row shows the bar only while its entry exists and is not
 * 100, so the caller must rebind rows for changes to appear. Rows flagged isAds host the shared
 * adsView in place of the preview.
 */
package com.example.template.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.template.R
import com.example.template.database.FirebaseManager
import com.example.template.databinding.ItemTemplatePreviewBinding
import com.example.template.model.ParentTemplate

class TemplatePreviewAdapter(context: Context?, list: List<ParentTemplate>) :
    BaseRecyclerAdapter<ParentTemplate, TemplatePreviewAdapter.ViewHolder>(context, list) {
    var itemClicked: ((ParentTemplate, Int) -> Unit)? = null
    var mapProgress = HashMap<String, Int>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_template_preview, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemTemplatePreviewBinding.bind(itemView)
        fun bindData(parentTemplate: ParentTemplate, position: Int) {
            val height = mContext.resources.getDimensionPixelSize(R.dimen._120sdp)
            // Width is the fixed height times ratioWH. For example, a height of 300 px with a
            // ratio of 0.75 gives 225 px, and toInt truncates any fraction.
            val width = (height * parentTemplate.ratioWH)
            Glide.with(mContext)
                .load(FirebaseManager.pathTemplatePreview(mContext, parentTemplate))
                .error(FirebaseManager.pathTemplatePreview(mContext, parentTemplate))
                .override(width.toInt(), height)
                .into(binding.ivPreview)
            binding.ivDownload.visibility =
                if (FirebaseManager.resourceDownloaded(
                        mContext,
                        parentTemplate
                    )
                ) View.GONE else View.VISIBLE
            binding.progressbar.visibility = View.INVISIBLE
            mapProgress[parentTemplate.resource]?.let {
                binding.progressbar.visibility = if (it == 100) View.INVISIBLE else View.VISIBLE
            }

            // adsView is a single view, and a view can have only one parent. It is therefore
            // detached from wherever it was last added before it joins this row, so only the most
            // recently bound ad row holds it.
            if (parentTemplate.isAds && adsView != null) {
                binding.contentView.visibility = View.INVISIBLE
                if (adsView!!.parent != null) {
                    (adsView!!.parent as ViewGroup).removeView(adsView!!)
                }
                binding.contentAds.addView(adsView!!)
                binding.contentAds.visibility = View.VISIBLE
            } else {
                binding.contentAds.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
            }

            itemView.setOnClickListener {
                // Passes the position captured when the row was bound.
                itemClicked?.invoke(parentTemplate, position)
            }
            // The size is set on every bind so a recycled row takes the new template's ratio.
            itemView.layoutParams.apply {
                this.height = height
                this.width = width.toInt()
            }
        }
    }
}
