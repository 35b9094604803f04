/*
 * Shows one category as a title above a list of its child templates, and handles taps on them.
 * initView must run first, because it creates the adapter that the preview, ad and download
 * callbacks later look up by index. Templates with no preview file on disk get their preview
 * fetched through the view model. Rows at even positions also insert a native ad. A tapped
 * template opens after an interstitial ad if its resources are downloaded; otherwise its download
 * progress is written into the adapter's mapProgress.
 */
package com.example.template.screen.main

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.example.template.R
import com.example.template.adapter.TemplatePreviewAdapter
import com.example.template.database.FirebaseManager
import com.example.template.databinding.LayoutChildCategoryBinding
import com.example.template.model.Category
import com.example.template.model.ParentTemplate
import com.example.template.screen.TemplateActivity
import com.example.template.screen.bottom.BaseBottomTemplate
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.NativeAdListener
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import com.google.android.gms.ads.ez.nativead.AdmobNativeAdView

class LayoutChildCategory(
    context: Context, attrs: AttributeSet?
) : BaseBottomTemplate(context, attrs) {
    private var templatePreviewAdapter: TemplatePreviewAdapter? = null
    /**
     * Inflating with this as root attaches the layout to this view, and bind wraps the inflated
     * result.
     */
    private val binding =
        LayoutChildCategoryBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_child_category, this))
    var category: Category? = null
    fun initView(category: Category, position: Int) {
        this.category = category
        binding.tvTitle.text = category.title
        // Priorities of zero or below are hidden; for example, children with priorities 3, 0 and 1
        // show in the order 1, 3.
        val list = category.lstChild.filter { it.priority > 0 }.sortedBy { it.priority }
        templatePreviewAdapter = TemplatePreviewAdapter(context, list.toMutableList())
        binding.rcvTemplatePreview.adapter = templatePreviewAdapter
        list.forEach {
            if (!FirebaseManager.pathTemplatePreview(context, it).exists()) {
                templateViewModel.getImagePreview(it, result = { success ->
                    val index = templatePreviewAdapter?.list?.indexOf(it) ?: -1
                    if (index != -1) templatePreviewAdapter?.notifyItemChanged(index)
                })
            }
        }
        initListener()
        // Positions 0, 2 and 4 get an ad; odd positions never do.
        if (position % 2 == 0) loadAds()
    }

    private fun loadAds() {
        AdmobNativeAdView.getNativeAd(
            context,
            R.layout.native_admob_template_grid,
            object : NativeAdListener() {
                override fun onError() {

                }

                override fun onLoaded(adView: RelativeLayout) {
                    // The ad is shown as a placeholder template marked isAds with a
                    // width-to-height ratio of 2.
                    val parentTemplate = ParentTemplate()
                    parentTemplate.ratioWH = 2f
                    parentTemplate.isAds = true
                    // adsView is set before addAds so the view is already in place when the
                    // placeholder is added.
                    templatePreviewAdapter?.adsView = adView
                    templatePreviewAdapter?.addAds(parentTemplate, 2)
                }

                override fun onPurchased(adView: RelativeLayout?) {
                    super.onPurchased(adView)
                }
            }
        )
    }

    private fun initListener() {
        templatePreviewAdapter?.itemClicked = { parent, position ->
            if (!aVoidDoubleClick()) {
                templateClickListener(parent)
            }
        }
    }

    private fun templateClickListener(parentTemplate: ParentTemplate) {
        // Already-downloaded resources open behind an ad; anything else starts a download instead
        // of opening.
        if (FirebaseManager.resourceDownloaded(context, parentTemplate)) {
            showAdsCallBack {
                TemplateActivity.start(context, parentTemplate)
            }
        } else {
            templateViewModel.downloadTemplateResource(parentTemplate
                , progress = { resource, progress ->
                    templatePreviewAdapter?.also { adapter ->
                        if (progress == 100) adapter.mapProgress.remove(resource)
                        else adapter.mapProgress[resource] = progress
                        // The row is matched by resource rather than by position, so inserted ad
                        // items do not misdirect the refresh.
                        val index = adapter.list.indexOfLast { it.resource == resource }
                        if (index != -1) adapter.notifyItemChanged(index)
                    }
                }, result = { success, message ->
                    if (!success) toast(message)
                    templatePreviewAdapter?.run {
                        // The entry is cleared and the row refreshed whether or not the download
                        // succeeded; only a failure shows the toast.
                        mapProgress.remove(parentTemplate.resource)
                        val index = list.indexOfLast { it.resource == parentTemplate.resource }
                        if (index != -1) notifyItemChanged(index)
                    }
                })
        }
    }

    /**
     * onComplete runs when the ad closes or fails to display, never on display, so the next screen
     * opens only once no ad is showing.
     */
    fun showAdsCallBack(onComplete: () -> Unit) {
        EzAdControl.getInstance(context as Activity).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplay() {
            }

            override fun onClosed() {
                onComplete()
            }

            override fun onDisplayFaild() {
                onComplete()
            }
        }).showAds()
    }

}
