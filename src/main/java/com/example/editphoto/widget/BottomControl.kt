/*
 * A row of selectable items shown in a RecyclerView, with colours and a layout mode read from XML
 * style attributes when the view is built. Callers fill it through setupListData, optionally
 * choosing a first selection. A tap goes from the view holder to the adapter's listener, which
 * initAdapter sets, and then to this view's itemClickListener. Selection is one Item held by the
 * adapter, and every row is redrawn each time it changes.
 */
package com.example.editphoto.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemBottomBinding
import com.example.editphoto.databinding.LayoutBottomBinding

class BottomControl(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var colorDefault = 0
    private var colorSelected = 0
    private var attrs: AttributeSet? = null
    private var modeScroll = 0
    private lateinit var binding: LayoutBottomBinding
    private lateinit var itemAdapter: ItemAdapter
    private lateinit var lstItem: MutableList<Item>

    data class Item(
        var id: Int,
        var title: String,
        var icon: Int? = null,
        var isPro: Boolean = false,
        var hasChangeIconColor: Boolean = true
    )

    /**
     * initView reads this.attrs, so the constructor argument must be stored first.
     */
    init {
        this.attrs = attrs
        initView()
    }

    private fun initView() {
        binding =
            LayoutBottomBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_bottom, this, true))
        // With no attributes, both colours and the mode keep their zero defaults.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.bottom_control)
            colorDefault = ta.getColor(R.styleable.bottom_control_color_default, context.resources.getColor(R.color.white))
            colorSelected = ta.getColor(R.styleable.bottom_control_color_selected, context.resources.getColor(R.color.color_FBB418))
            modeScroll = ta.getInt(R.styleable.bottom_control_mode, 0)
            ta.recycle()
        }
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupListData(datas: List<Item>, firstSelect: Int = -1) {
        // The adapter holds this same list object, so clearing and refilling it changes what the
        // adapter shows.
        lstItem.clear()
        lstItem.addAll(datas)
        // Mode 1 uses a grid with one column per item, so every item fits in a single row; for
        // example, 4 items give 4 spans, each a quarter of the width. An empty list falls back to
        // the horizontal list, because a grid needs at least one span.
        binding.rcvItem.layoutManager = if (modeScroll == 1 && lstItem.isNotEmpty()) GridLayoutManager(
            context,
            lstItem.size
        ) else
            LinearLayoutManager(context, HORIZONTAL, false)

        itemAdapter.mode = modeScroll
        if (firstSelect != -1) {
            setItemSelect(firstSelect)
        }
    }

    private fun initAdapter() {
        lstItem = mutableListOf()
        itemAdapter = ItemAdapter(lstItem)
        // The list was just created empty, so this always picks the horizontal linear layout;
        // setupListData picks again once items exist.
        binding.rcvItem.layoutManager = if (modeScroll == 1 && lstItem.isNotEmpty()) GridLayoutManager(
            context,
            lstItem.size
        ) else
            LinearLayoutManager(context, HORIZONTAL, false)
        itemAdapter.mode = modeScroll
        binding.rcvItem.adapter = itemAdapter
        // The selection only changes when an outer itemClickListener is set, so taps highlight
        // nothing without one.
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

    private var lastClickTime = 0L

    // Ignores clicks that come within 300 ms of the previous accepted one.
    private fun aVoidDoubleClick(): Boolean {
        // For example, with lastClickTime at 1000 a tap at 1200 is dropped, and the stored time
        // stays 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 300) return true
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    var itemClickListener: ((Item) -> Unit)? = null

    fun setItemSelect(index: Int) {
        // An out-of-range index clears the selection; for example, index 5 with 3 items gives
        // null, so every row uses the default colour.
        itemAdapter.itemSelected =
            if (index >= 0 && index < lstItem.size)
                lstItem[index]
            else
                null
        itemAdapter.notifyDataSetChanged()
    }

    inner class ItemAdapter(var datas: MutableList<Item>, var mode: Int = 0, var itemSelected: Item? = null) :
        RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        var itemClickListener: ((Item) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_bottom, parent, false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindData(datas[position])
        }

        override fun getItemCount(): Int = datas.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemBottomBinding.bind(itemView)
            fun bindData(data: Item) {
                // In mode 0 each row is fixed at this width, while in the other modes the layout
                // manager sizes it.
                if (mode == 0) itemView.layoutParams.width =
                    context.resources.getDimensionPixelOffset(R.dimen._60sdp)

                if (!TextUtils.isEmpty(data.title)) binding.tvTitle.text = data.title
                if (itemSelected != null) {
                    // Data class equality compares all fields, so two items with the same values
                    // are both shown as selected.
                    if (data == itemSelected) {
                        binding.tvTitle.setTextColor(colorSelected)
                        binding.imIcon.setColorFilter(colorSelected)
                    } else {
                        binding.tvTitle.setTextColor(colorDefault)
                        binding.imIcon.setColorFilter(colorDefault)
                    }
                } else {
                    binding.tvTitle.setTextColor(colorDefault)
                    binding.imIcon.setColorFilter(colorDefault)
                }

                // This runs after the colour is chosen, so an item that opts out keeps its icon's
                // own colours even when selected.
                if (!data.hasChangeIconColor) binding.imIcon.setColorFilter(null)

                binding.imIcon.isVisible = data.icon != null
                Glide.with(binding.imIcon).load(data.icon).into(binding.imIcon)
                binding.imPro.visibility = if (data.isPro) View.VISIBLE else View.INVISIBLE

                itemView.setOnClickListener {
                    // This calls the handler that initAdapter set, which applies the debounce and
                    // selection.
                    itemClickListener?.invoke(data)
                }
            }
        }
    }
}
