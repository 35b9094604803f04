/*
 * Shows a bottom-sheet sticker picker: one tab per sticker group, sorted by group name, above a
 * grid of that group's stickers. Tapping a sticker builds a DrawableSticker from the item's file
 * path, hands it to the shared template view model to be placed, and remembers it so the close
 * button can publish it as the selected sticker. The view shows itself only while the view model's
 * selected effect is the add-sticker function, and then rebuilds its adapter and tabs. It hides
 * for any other effect or null.
 */
package com.example.template.screen.bottom.sticker

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.baseproject.extensions.lifecycleOwner
import com.example.baseproject.utils.ViewUtils
import com.example.editphoto.adapter.StickerAdapter
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.model.ResGroup
import com.example.template.databinding.LayoutBottomTemplateStickerBinding
import com.example.template.screen.TemplateActivity
import com.example.template.utils.Config
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

class BottomTemplateSticker (context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet),
    TemplateActivity.TemplateViewModelAccessor by TemplateActivity.TemplateViewModelInjector(context) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout before init runs.
     */
    private val binding =
        LayoutBottomTemplateStickerBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var adapter: StickerAdapter
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Last sticker created from a tap; stays null until one is tapped, and is posted as-is on
     * close.
     */
    private var sticker: Sticker? = null

    /**
     * Order matters: initData fills the adapter that initViews creates, and the tab listener added
     * in initListener is not yet registered during this first tab build.
     */
    init {
        initViews()
        initData()
        initListener()
    }

    private fun initViews() {
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        adapter = StickerAdapter(context, false, mutableListOf())
        binding.rcvSticker.adapter = adapter
        // Inside this block, "it" is this view, so the view model is reached through the delegated
        // accessor.
        this.let {
            adapter.itemClickListener = { sticker ->
                DrawableSticker(context, BitmapDrawable(sticker.resPath)).apply {
                    // Current time in milliseconds truncated to Int serves as the id, so two
                    // stickers created in the same millisecond share an id.
                    id = System.currentTimeMillis().toInt()
                    type = Sticker.TYPE.STICKER
                    it.templateViewModel.replaceStickerCenterListener(this)
                    // Collapses the sheet after each pick so the placed sticker is visible.
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    this@BottomTemplateSticker.sticker = this
                }
            }
        }
    }

    private fun initData() {
        initTabLayout(DataSourceDownload.getDataTemplateSticker(context).sortedBy { it.groupName })
    }

    private fun initTabLayout(lstData: List<ResGroup>) {
        // Clears old tabs first because the observer calls this again each time the add-sticker
        // effect is chosen. On an empty list the adapter keeps its previous items.
        binding.tabBackground.removeAllTabs()
        if (lstData.isEmpty()) return
        lstData.forEach { res ->
            binding.tabBackground.addTab(binding.tabBackground.newTab().setText(res.groupName))
        }
        // Child 0 of the TabLayout holds the tab views, so index i here matches tab i. Margins are
        // 15 px, not dp.
        for (i in 0 until binding.tabBackground.tabCount) {
            (binding.tabBackground.getChildAt(
                0
            ) as ViewGroup).getChildAt(
                i
            ).apply {
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(15, 0, 15, 0)
                this.requestLayout()
            }
        }
        // The first group's stickers are shown by default, matching the first tab.
        adapter.setList(lstData[0].beans)
        adapter.notifyDataSetChanged()
    }

    private fun initListener() {
        context.lifecycleOwner()?.let {
            templateViewModel.effectSelected.observe(it) { effect ->
                if (effect == null || effect != Config.FuncId.AddSticker.id) {
                    hideView()
                } else {
                    // Rebuilding creates a new adapter and bottom-sheet behavior each time, so the
                    // grid reopens on the first group.
                    initViews()
                    initData()
                    showView()
                }
            }
        }
        binding.ivClose.setOnClickListener {
            // Publishes the last created sticker, or null if none was made, before hiding.
            templateViewModel.stickerSelected.postValue(sticker)
            hideView()
        }
        binding.tabBackground.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Reloads the groups from the data source and matches on the tab's text. With
                    // duplicate names, the first match wins, and no match leaves the grid
                    // unchanged.
                    DataSourceDownload.getDataTemplateSticker(context)
                        .find { it.groupName == this.text }?.apply {
                            loadSticker(this)
                        }
                } ?: return
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun loadSticker(resGroup: ResGroup) {
        adapter.setList(resGroup.beans)
        adapter.notifyDataSetChanged()
    }

    fun showView() {
        // Both show and hide pass false and a 200 ms duration to ViewUtils.
        ViewUtils.showView(false, this, 200L)
    }

    fun hideView() {
        ViewUtils.hideView(false, this, 200L)
    }
}
