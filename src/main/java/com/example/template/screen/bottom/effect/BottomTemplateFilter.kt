/*
 * A bottom panel for applying a colour filter to the selected image sticker. It builds a filter
 * list with an unfiltered entry at index 0, followed by each filter from FilterPack. Preview
 * thumbnails are rendered from the sticker's cropped bitmap, or its original bitmap if there is no
 * crop. This happens when the view model signals updateAdapterFilter or when focus moves to
 * another non-square DrawableSticker. Picking a filter or dragging the strength bar reapplies the
 * filter, then any adjustment, then replaces the sticker. Releasing the bar records one undo
 * state.
 */
package com.example.template.screen.bottom.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.example.template.R
import com.example.template.adapter.FilterAdapter
import com.example.template.databinding.LayoutBottomTemplateFilterBinding
import com.example.template.model.FilterModel
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.utils.filter.FilterPack
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker

class BottomTemplateFilter(context: Context, attrs: AttributeSet?) :
    BaseBottomTemplate(context, attrs), View.OnClickListener {
    private val binding = LayoutBottomTemplateFilterBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_template_filter, this)
    )

    /**
     * The last DrawableSticker handled by stickerSelected, compared by id to decide whether
     * thumbnails must be rebuilt.
     */
    private var stickerFocus: Sticker? = null

    lateinit var filterAdapter: FilterAdapter
    var lstData = mutableListOf<FilterModel>()

    init {
        initView()
        initListener()
    }

    private fun initView() {
        // This entry has no filter set and must stay at index 0, because the remove-effect action
        // and the fallback in stickerSelected both use lstData[0] as "no filter".
        lstData.add(FilterModel().apply { filterName = context.getString(R.string.original) })
        FilterPack.getFilterPack(context).forEach {
            lstData.add(FilterModel().apply {
                filterName = it.name
                filter = it
            })
        }
        filterAdapter = FilterAdapter(context, lstData)
        binding.rcvFilter.adapter = filterAdapter
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener(this::onClick)
        binding.ivRemoveEffect.setOnClickListener(this::onClick)

        // The selection is read from the view model rather than from stickerSelect. Non-drawable
        // and square stickers get no thumbnails.
        templateViewModel.updateAdapterFilter.observe(activity) {
            val sticker = templateViewModel.stickerSelected.value as? DrawableSticker ?: return@observe
            if (sticker.type == Sticker.TYPE.SQUARE) return@observe
            templateViewModel.loadListDataFilter(context, lstData, sticker.bitmapCrop ?: sticker.bitmapOriginal)
            { image, position ->
                if (position != -1) {
                    lstData[position].image = image
                    filterAdapter.notifyItemChanged(position)
                }
            }
        }

        filterAdapter.filterSelectListener = {
            selectFilter()
        }

        binding.sbFilter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label follows every progress change, including the one set programmatically
                // in stickerSelected.
                binding.tvFilterValue.text = "$progress%"
                // This flag is set true only on touch start and false on touch stop, so progress
                // changes made in code update the label without re-filtering.
                if (!allowUpdateInView) return
                selectFilter()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                allowUpdateInView = false
                // One undo entry is pushed per drag rather than per progress step.
                templateViewModel.pushDataUndo()
            }
        })
    }

    private fun selectFilter() {
        // The strength and filter name are written to the sticker before the asynchronous
        // filtering, and the adjustment is redone after it. This way replaceSticker receives both
        // the filtered and the adjusted bitmap.
        val sticker = stickerSelect as? DrawableSticker ?: return
        sticker.filterDegrees = binding.sbFilter.progress
        sticker.filterName = filterAdapter.filterSelected.filterName
        templateViewModel.setFilterImage(filterAdapter.filterSelected, sticker) { bitmap ->
            sticker.bitmapFilter = bitmap
            if (sticker.hasAdjustment()) {
                templateViewModel.setAdjustment(sticker) { bitmapAdjust ->
                    sticker.bitmapAdjust = bitmapAdjust
                    templateViewModel.replaceSticker(sticker)
                }
            } else templateViewModel.replaceSticker(sticker)
        }
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        val currSticker = sticker as? DrawableSticker ?: return
        // Reselecting the same sticker keeps the existing thumbnails, and square stickers never
        // load them.
        if (stickerFocus?.id != currSticker.id && currSticker.type != Sticker.TYPE.SQUARE) {
            templateViewModel.loadListDataFilter(context,lstData,currSticker.bitmapCrop ?: currSticker.bitmapOriginal)
            { image, position ->
                if (position != -1) {
                    lstData[position].image = image
                    filterAdapter.notifyItemChanged(position)
                }
            }
        }
        stickerFocus = currSticker

        // A sticker whose filterName matches no entry falls back to the unfiltered entry at index
        // 0.
        filterAdapter.filterSelected = lstData.firstOrNull {
            it.filterName == currSticker.filterName
        } ?: lstData[0]

        val pos = lstData.indexOfFirst {
            it == filterAdapter.filterSelected
        }
        binding.rcvFilter.scrollToPosition(pos)
        // Restores the sticker's saved strength. Outside a drag this only refreshes the label.
        binding.sbFilter.progress = currSticker.filterDegrees
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                // Posting -1 clears the selected effect and leaves the sticker unchanged.
                templateViewModel.effectSelected.postValue(-1)
            }

            R.id.iv_remove_effect -> {
                (stickerSelect as? DrawableSticker)?.apply {
                    // Dropping the filtered bitmap and resetting the name to the first entry
                    // returns the sticker to unfiltered, while any adjustment is rebuilt.
                    bitmapFilter = null
                    filterAdapter.filterSelected = lstData[0]
                    filterAdapter.notifyDataSetChanged()
                    filterName = lstData[0].filterName
                    if (hasAdjustment()) {
                        templateViewModel.setAdjustment(this) { bitmapAdjust ->
                            this.bitmapAdjust = bitmapAdjust
                            templateViewModel.replaceSticker(this)
                        }
                    } else templateViewModel.replaceSticker(this)
                }
                // Runs even when no DrawableSticker is selected, just like close.
                templateViewModel.effectSelected.postValue(-1)
            }

            else -> {
                // Other clicks go to the base panel.
                super.onClick(v)
            }
        }
    }
}
