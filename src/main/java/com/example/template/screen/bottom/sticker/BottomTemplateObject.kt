/*
 * A bottom-sheet panel that shows object images grouped into named tabs and places a tapped image
 * as a new object sticker through the shared template view model. On construction it inflates its
 * layout, builds the sticker adapter, fills the tabs from the object groups sorted by name, and
 * attaches listeners. It shows itself when the view model's selected effect equals the add-object
 * id, and hides on any other value. Closing the panel posts the last sticker it placed as the
 * selected sticker. Selecting a tab reloads the groups and shows the one whose name matches the
 * tab text.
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
import com.example.template.R
import com.example.template.databinding.LayoutBottomTemplateStickerBinding
import com.example.template.screen.TemplateActivity
import com.example.template.utils.Config
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

class BottomTemplateObject(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet),
    TemplateActivity.TemplateViewModelAccessor by TemplateActivity.TemplateViewModelInjector(context) {
    private val binding: LayoutBottomTemplateStickerBinding
    private lateinit var adapter: StickerAdapter
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Stays null until an item is tapped. It is then replaced by each newly placed sticker and
     * posted as the selected sticker when the panel is closed.
     */
    private var sticker: Sticker? = null

    init {
        binding = LayoutBottomTemplateStickerBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
        initData()
        initListener()
    }

    private fun initViews() {
        binding.tvTitle.text = context.resources.getString(R.string.txt_object)
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        adapter = StickerAdapter(context, false, mutableListOf())
        binding.rcvSticker.adapter = adapter
        // Wraps the item's bitmap in a DrawableSticker and hands it to the view model to replace
        // the centre sticker. It then collapses the sheet and remembers the sticker for the close
        // button.
        adapter.itemClickListener = {
            val drawableSticker = DrawableSticker(context, BitmapDrawable(it.resPath))
                .apply {
                    id = System.currentTimeMillis().toInt()
                    type = Sticker.TYPE.OBJECT
                }
            templateViewModel.replaceStickerCenterListener(drawableSticker)
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sticker = drawableSticker
        }
    }

    private fun initData() {
        // Sorting by group name fixes both the tab order and which group lstData[0] shows first.
        val listData = DataSourceDownload.getDataTemplateResource(context, DataSourceDownload.GS_TEMPLATE_OBJECT).sortedBy {
            it.groupName
        }
        initTabLayout(listData)
    }

    private fun initTabLayout(lstData: List<ResGroup>) {
        val tabLayout = binding.tabBackground.apply {
            // Clearing first matters because initData runs again each time the panel opens. On an
            // empty list the tabs stay empty and the adapter keeps its previous items.
            removeAllTabs()
            if (lstData.isEmpty()) {
                return
            }
        }
        lstData.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it.groupName))
        }

        // tab margin
        for (i in 0 until tabLayout.tabCount) {
            // The tab layout's first child is the strip that holds the tab views. Each tab gets 15
            // px of horizontal margin.
            val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 0, 15, 0)
            tabView.requestLayout()
        }

        // The early return above guarantees that index 0 exists here.
        adapter.setList(lstData[0].beans)
        adapter.notifyDataSetChanged()
    }

    private fun initListener() {
        // With no lifecycle owner no observer is registered, so effect changes never show or hide
        // this panel.
        context.lifecycleOwner()?.let { lifecycleOwner ->
            templateViewModel.effectSelected.observe(lifecycleOwner) { id ->
                id?.takeIf { it == Config.FuncId.AddObject.id }?.let {
                    initViews()
                    initData()
                    showView()
                    return@observe
                }
                hideView()
            }
        }

        binding.ivClose.setOnClickListener {
            // If nothing was tapped this posts null.
            templateViewModel.stickerSelected.postValue(sticker)
            hideView()
        }

        binding.tabBackground.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // This re-reads the unsorted groups and takes the first whose name equals the
                    // tab text. With no match, the current list stays.
                    DataSourceDownload.getDataTemplateResource(context, DataSourceDownload.GS_TEMPLATE_OBJECT)
                        .find { resGroup -> resGroup.groupName == tab.text }?.let { resGroup ->
                            loadSticker(resGroup)
                        }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun loadSticker(resGroup: ResGroup) {
        adapter.setList(resGroup.beans)
        adapter.notifyDataSetChanged()
    }

    fun showView() {
        ViewUtils.showView(duration = 200, view = this)
    }

    fun hideView() {
        ViewUtils.hideView(duration = 200, view = this)
    }
}
