/*
 * Shows the stickers (layers) in a bottom-sheet list and lets the user reorder, delete, unlock and
 * select them, sending the results to the shared view model and to listeners the owner sets.
 * initView sets up the sheet behavior and adapter before initListener wires the adapter callbacks,
 * and dragItemAdapter runs last. A drag starts from the adapter's drag callback, which records the
 * start position. onMove swaps the backing list and reports each step through swapItemTemplate.
 * When the drag goes idle, swapFinishListener fires only if the recorded end differs from the
 * start.
 */
package com.example.template.screen.bottom.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.template.adapter.TemplateAdapter
import com.example.template.databinding.LayoutBottomTemplateControlBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.example.template.utils.Config
import com.example.template.widget.stickerView.Sticker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Collections

class BottomTemplateControl(context: Context, attrs: AttributeSet?) : BaseBottomTemplate(context, attrs) {

    /**
     * Inflating with attachToParent true makes the layout a child of this view, so nothing else
     * has to add it.
     */
    private val binding: LayoutBottomTemplateControlBinding = LayoutBottomTemplateControlBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is lateinit and assigned in initView during init, so collapseView and
     * isLayoutControlExpand only work after construction.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * This is set in initView before initListener runs, and the safe calls in initListener depend
     * on that order.
     */
    private var templateAdapter: TemplateAdapter? = null

    /**
     * This is assigned at the end of initListener, and the drag lambda reads it only when a drag
     * starts, by which time it is set.
     */
    var itemTouchHelper: ItemTouchHelper? = null
    var swapItemTemplate : ((Int, Int) -> Unit)? = null
    var deleteItemListener : ((Sticker) -> Unit)? = null
    var swapFinishListener : ((Unit) -> Unit)? = null

    /**
     * oldPosition and newPosition stay equal after a drag that swaps nothing, and that equality is
     * what stops onSelectedChanged from calling swapFinishListener.
     */
    var oldPosition: Int = 0
    var newPosition: Int = 0

    init {
        initView()
        initListener()
    }

    private fun initView() {
        // behavior of the bottom sheet panel
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        templateAdapter = TemplateAdapter(context, mutableListOf())
        binding.rcvTemplate.adapter = templateAdapter
    }

    fun collapseView() {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Returns true only when it has just collapsed a fully expanded sheet; in any other state it
     * returns false and leaves the sheet unchanged.
     */
    fun isLayoutControlExpand() : Boolean {
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseView()
            return true
        }
        return false
    }

    private fun initListener()
    {
        binding.cardAdd.setOnClickListener {
            collapseView()
            // The sheet is collapsed first, then the add-layer id is set with value, which updates
            // synchronously, unlike the postValue calls elsewhere.
            templateViewModel.effectSelected.value = Config.FuncId.AddLayer.id
        }

        templateAdapter?.itemClickListener = {
            templateViewModel.stickerSelected.postValue(it)
        }

        // Drag starts only from this callback because long-press drag is disabled. The starting
        // position is stored for comparison when the drag ends; a drag that moves nothing ends
        // where it started.
        templateAdapter?.dragClickListener = { viewHolder, position ->
            itemTouchHelper?.let {
                oldPosition = position
                newPosition = position
                it.startDrag(viewHolder)
            }
        }

        // The label lets the null-adapter return leave only this lambda.
        templateAdapter?.itemDeleteListener = itemDeleteListener@{ template, position ->
            val adapter = templateAdapter ?: return@itemDeleteListener
            adapter.remove(position)
            // A full refresh is used because every row after the removed position shifts up.
            adapter.notifyDataSetChanged()
            // The owner is told only after the list has already changed.
            deleteItemListener?.invoke(template)
        }

        templateAdapter?.unlockListener = {
            stickerSelect?.apply {
                locked = false
                templateViewModel.replaceSticker(this)
                templateViewModel.stickerSelected.postValue(null)
            }
        }
        dragItemAdapter()
    }

    /**
     * Removes by Sticker equality and calls no listener, unlike the row delete button. A null
     * sticker or missing adapter makes this a no-op.
     */
    fun deleteItemInList(sticker: Sticker?) {

        val adapter = templateAdapter ?: return

        sticker ?: return

        adapter.list.remove(sticker)
        adapter.notifyDataSetChanged()
    }

    private fun dragItemAdapter() {
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Only up and down drag flags are set and no swipe flags, so onSwiped is never
                // needed and stays empty.
                return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                templateAdapter?.let {
                    // ItemTouchHelper calls onMove each time the dragged row crosses a neighbour.
                    // Dragging from 0 to 2 is therefore two swaps, (0,1) then (1,2), each reported
                    // separately.
                    Collections.swap(it.list, viewHolder.adapterPosition, target.adapterPosition)
                    templateAdapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)

                    if (viewHolder.adapterPosition != target.adapterPosition) {
                        swapItemTemplate?.invoke(viewHolder.adapterPosition, target.adapterPosition)
                    }
                }

                // Keeps the dragged row's latest position for the comparison at drop.
                newPosition = viewHolder.adapterPosition
                // Returning true tells ItemTouchHelper the move was applied.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)

                // IDLE arrives at drop. A drag from 1 to 3 and back to 1 ends equal to the start,
                // so no finish call is made even though swapItemTemplate fired for each step.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (oldPosition != newPosition) {
                        swapFinishListener?.invoke(Unit)
                    }
                }
            }
        })
        itemTouchHelper?.attachToRecyclerView(binding.rcvTemplate)
    }

    /**
     * Replaces the whole adapter contents; an empty list leaves the list empty.
     */
    fun initListTemplate(lstData: List<Sticker>) {
        templateAdapter?.apply {
            clear()

            addAll(lstData)
        }
    }

    override fun stickerSelected(sticker: Sticker?) {
        super.stickerSelected(sticker)
        // Matching uses id, not equality. A null sticker or null adapter both give -1, so nothing
        // scrolls.
        val positionSelected = templateAdapter?.list?.indexOfFirst { stickerInList ->
            sticker != null && stickerInList.id == sticker.id
        } ?: -1

        if (positionSelected != -1) {
            binding.rcvTemplate.smoothScrollToPosition(positionSelected)
            // Only the matched row is rebound, not the whole list.
            templateAdapter?.notifyItemChanged(positionSelected)
        }
    }
}
