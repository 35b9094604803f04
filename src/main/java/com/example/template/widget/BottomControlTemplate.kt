/*
 * Shows a horizontal strip of tappable items, each with a title, an optional icon and an optional
 * badge, and tints the selected item with a second color. Styled attributes read once at
 * construction set both colors and the layout mode. setupListData copies the caller's items into
 * the list the adapter also reads and picks a layout manager. A tap goes from the view holder to
 * the adapter's listener, then through the outer double-tap guard, which marks the item selected,
 * redraws every row and passes the item to the public listener.
 */
package com.example.template.widget

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.template.R
import com.example.template.databinding.ItemBottomControlBinding
import com.example.template.databinding.LayoutBottomControlBinding

class BottomControlTemplate(context: Context, private var attrs: AttributeSet?) :
        LinearLayout(context, attrs) {

    /**
     * Selection is compared with data-class equality, so two items with identical fields are both
     * drawn as selected.
     */
    data class Item(var id: Int, var title: String, var icon: Int? = null, var isPro: Boolean = false, var hasChangeIconColor: Boolean = true)

    private lateinit var binding: LayoutBottomControlBinding
    private var colorDefault: Int = 0
    private var colorSelected: Int = 0
    private lateinit var itemAdapter: ItemAdapter
    private lateinit var lstItem: MutableList<Item>
    /**
     * 1 lays items out in a grid with one column per item; any other value uses a horizontal list,
     * and 0 also fixes each row's width.
     */
    private var modeScroll: Int = 0
    private var lastClickTime: Long = 0
    /**
     * While this is null, taps change neither the selection nor the colors.
     */
    var itemClickListener: ((Item) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        binding = LayoutBottomControlBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_bottom_control, this, true)
        )


        // Without attributes, both colors stay 0 (fully transparent) and the mode stays 0.
        attrs?.let {
            val styleAttrs = context.obtainStyledAttributes(it, R.styleable.bottom_control);
            colorDefault = styleAttrs.getColor(R.styleable.bottom_control_color_default, context.resources.getColor(R.color.white))
            colorSelected = styleAttrs.getColor(R.styleable.bottom_control_color_selected, context.resources.getColor(R.color.color_FBB418))
            modeScroll = styleAttrs.getInt(R.styleable.bottom_control_mode, 0);
            styleAttrs.recycle()
        }

        initAdapter()
    }


    /**
     * With the default -1, the previous selected item stays set and highlights any new item equal
     * to it.
     */
    fun setupListData(datas: MutableList<Item>, firstSelect: Int = -1) {
        // lstItem is the same list object the adapter holds as datas, so it must be changed in
        // place, not reassigned.
        lstItem.clear()
        lstItem.addAll(datas)


        // Example: mode 1 with 4 items gives a GridLayoutManager with 4 spans, so there is one row
        // of four equal cells; an empty list falls back to the linear manager because a grid needs
        // at least one span.
        binding.rcvItem.layoutManager = if (modeScroll == 1 && !lstItem.isEmpty()) {
            GridLayoutManager(context, lstItem.size)
        } else {
            androidx.recyclerview.widget.LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
            )
        }
        itemAdapter.mode = modeScroll
        if (firstSelect != -1) {
            setItemSelect(firstSelect)
        }

    }

    private fun initAdapter() {
        lstItem = mutableListOf();
        itemAdapter = ItemAdapter(lstItem);
        // The list was just created empty, so this always picks the linear manager until
        // setupListData replaces it.
        binding.rcvItem.layoutManager = if (modeScroll == 1 && !lstItem.isEmpty()) {
            GridLayoutManager(context, lstItem.size)
        } else {
            androidx.recyclerview.widget.LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
            )
        }

        itemAdapter.mode = modeScroll
        binding.rcvItem.adapter = itemAdapter;

        itemAdapter.itemClickListener = {
            if (!aVoidDoubleClick()) {
                if (itemClickListener != null) {
                    itemAdapter.itemSelected = it;
                    // Every row is redrawn because the previously selected row must also lose its
                    // highlight.
                    itemAdapter.notifyDataSetChanged()
                    itemClickListener?.invoke(it);
                }
            }

        }

    }

    inner class ItemAdapter(var datas: MutableList<Item>, var mode: Int = 0, var itemSelected: Item? = null) :
            RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        var itemClickListener: ((Item) -> Unit)? = null

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding: ItemBottomControlBinding

            init {
                binding = ItemBottomControlBinding.bind(itemView)
            }

            fun bindData(item: Item) {
                if (mode == 0) {
                    // Only mode 0 fixes the width; other modes keep the width from the item
                    // layout.
                    itemView.layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen._60sdp)
                }

                if (!TextUtils.isEmpty(item.title)) {
                    binding.tvTitle.text = item.title
                } else {
                    binding.tvTitle.text = ""
                }

                if (itemSelected != null) {
                    binding.tvTitle.setTextColor(if (item == itemSelected) colorSelected else colorDefault)
                    binding.imIcon.setColorFilter(if (item == itemSelected) colorSelected else colorDefault)
                } else {
                    binding.tvTitle.setTextColor(colorDefault)
                    binding.imIcon.setColorFilter(colorDefault)
                }

                // This runs after the tint above, so such items keep their icon's own colors even
                // when selected.
                if (!item.hasChangeIconColor)
                    binding.imIcon.setColorFilter(null)

                binding.imIcon.visibility = if (item.icon != null) View.VISIBLE else View.GONE

                Glide.with(binding.imIcon).load(item.icon).into(binding.imIcon)

                // INVISIBLE keeps the badge's space so titles line up across rows.
                binding.imPro.visibility = if (item.isPro) View.VISIBLE else View.INVISIBLE

               // The listener is set again on each bind so that a recycled view reports its
               // current item.
               itemView.setOnClickListener {
                   itemClickListener?.invoke(item)
               }
            }



        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottom_control, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindData(datas[position])
        }

        override fun getItemCount(): Int {
            return datas.size
        }


    }

    // Ignores a click that comes within 300 ms of the previous accepted one
    private fun aVoidDoubleClick(): Boolean {
        // Example: taps at 1000 and 1200 ms are 200 ms apart, so the second is rejected and
        // lastClickTime stays 1000; a tap at 1350 is then accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
            return true;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return false;

    }

    /**
     * Any out-of-range index, including -1, clears the selection.
     */
    fun setItemSelect(index:Int){
        if (index >=0 && index < lstItem.size)
        itemAdapter.itemSelected = lstItem[index];
        else
            itemAdapter.itemSelected = null

        itemAdapter.notifyDataSetChanged()
    }

}
