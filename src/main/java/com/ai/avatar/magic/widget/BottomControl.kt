/*
 * Shows a row of selectable items in a RecyclerView and reports the tapped item to the host
 * through itemClickListener. Colors and layout mode come from XML attributes read once at
 * construction, and the inner ItemAdapter reads them when it binds rows. The host fills the row
 * with setupListData, which also picks the layout manager and can preselect an item. A tap passes
 * a 300 ms debounce, then sets the adapter's itemSelected, redraws every row and calls the host
 * listener.
 */
package com.ai.avatar.magic.widget

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ItemBottomControlBinding
import com.ai.avatar.magic.databinding.LayoutBottomControlBinding
import com.bumptech.glide.Glide

class BottomControl(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * These fields are declared above the init block, so Kotlin initializes them before initView
     * runs and does not reset the values it reads.
     */
    private val attrs = attrs
    /**
     * A value of 1 fits all items into one grid row; any other value gives a scrolling horizontal
     * list with fixed-width items.
     */
    private var modeScroll = 0
    private var lastClickTime: Long = 0
    private var colorSelected = 0
    private var colorDefault = 0
    private lateinit var lstItem: MutableList<Item>
    private lateinit var binding: LayoutBottomControlBinding
    private lateinit var itemAdapter: ItemAdapter
    /**
     * Tapping changes the highlight only while this is set.
     */
    var itemClickListener: ((Item) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_bottom, this, true)
        binding = LayoutBottomControlBinding.bind(view)
        if (attrs != null) {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.bottom_control)
            colorDefault = attr.getColor(R.styleable.bottom_control_color_default, context.resources.getColor(R.color.white))
            colorSelected = attr.getColor(R.styleable.bottom_control_color_selected, context.resources.getColor(R.color.color_FBB418))
            modeScroll = attr.getInt(R.styleable.bottom_control_mode, 0)
            attr.recycle()
        }
        initAdapter()
    }

    fun setupListData(datas: MutableList<Item>, firstSelectIndex: Int = -1) {
        lstItem.clear()
        lstItem.addAll(datas)
        // With mode 1 and 4 items, the grid gets span count 4, so each item takes a quarter of the
        // width. An empty list falls back to the linear manager, because a span count of 0 is not
        // allowed.
        binding.rcvItem.layoutManager = if (modeScroll == 1 && lstItem.isNotEmpty()) GridLayoutManager(context, lstItem.size) else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemAdapter.mode = modeScroll
        // The default of -1 keeps the current selection.
        if (firstSelectIndex != -1) setItemSelect(firstSelectIndex)
    }

    private fun initAdapter() {
        lstItem = mutableListOf()
        itemAdapter = ItemAdapter(lstItem)
        // The list is still empty here, so this always gives the linear manager until
        // setupListData runs.
        binding.rcvItem.layoutManager = if (modeScroll == 1 && lstItem.isNotEmpty()) GridLayoutManager(context, lstItem.size) else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemAdapter.mode = modeScroll
        binding.rcvItem.adapter = itemAdapter
        itemAdapter.itemClickListener = { item ->
            if (!aVoidDoubleClick()) {
                itemClickListener?.let { listener ->
                    itemAdapter.itemSelected = item
                    itemAdapter.notifyDataSetChanged()
                    listener.invoke(item)
                }
            }
        }
    }

    // Ignores a click that follows the previous one within 300 ms
    private fun aVoidDoubleClick(): Boolean {
        // Elapsed realtime is not affected by changes to the wall clock. A dropped tap does not
        // move lastClickTime, so the window counts from the last accepted tap.
        if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
            return true
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    fun setItemSelect(index: Int) {
        // An index out of range is ignored and the current selection stays.
        if (index >= 0 && index < lstItem.size) {
            itemAdapter.itemSelected = lstItem[index]
            itemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * As a data class, items are compared by their fields, so two items with equal values are both
     * highlighted when one of them is selected.
     */
    data class Item(
        var id: Int,
        var title: String,
        var icon: Int? = null,
        var isPro: Boolean = false
    )

    inner class ItemAdapter(
        var datas: MutableList<Item>,
        var mode: Int = 0,
        var itemSelected: Item? = null
    ) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        var itemClickListener: ((Item) -> Unit)? = null

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemBottomControlBinding.bind(itemView)
            fun bindData(item: Item) {
                // Only mode 0 forces a fixed width; in grid mode each cell takes its width from
                // the span.
                if (mode == 0) itemView.layoutParams.width = this@BottomControl.context.resources.getDimensionPixelOffset(R.dimen._60sdp)
                if (!TextUtils.isEmpty(item.title)) binding.tvTitle.text = item.title
                if (itemSelected != null) {
                    // Row text and icon tint both use the selected color when the item equals
                    // itemSelected.
                    binding.tvTitle.setTextColor(if (item == itemSelected) colorSelected else colorDefault)
                    binding.imIcon.setColorFilter(if (item == itemSelected) colorSelected else colorDefault)
                } else {
                    binding.tvTitle.setTextColor(colorDefault)
                    binding.imIcon.setColorFilter(colorDefault)
                }
                binding.imIcon.visibility = if (item.icon != null) VISIBLE else GONE
                Glide.with(binding.imIcon).load(item.icon).into(binding.imIcon)
                // INVISIBLE keeps the badge's space, so rows stay aligned whether or not they show
                // it.
                binding.imPro.visibility = if (item.isPro) VISIBLE else INVISIBLE
                // The listener is read when the tap happens, so one set after binding still
                // receives clicks.
                itemView.setOnClickListener { itemClickListener?.invoke(item) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bottom, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindData(datas[position])

        override fun getItemCount() = datas.size
    }
}
