/*
 * Horizontal bar of selectable items (icon, title and a pro badge) shown in a RecyclerView, styled
 * by XML attributes for default and selected colours and a scroll mode. The constructor reads the
 * attributes, then builds an adapter over a list it keeps and shares with that adapter.
 * setupListData refills that list, picks a layout manager and selects the first item. A selection,
 * whether from setItemSelect or a tap, records the item in the adapter, redraws every row and
 * forwards the item to the single stored listener.
 */
package com.example.editphoto.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemBottomBinding
import com.example.editphoto.databinding.LayoutBottomBinding
import com.example.editphoto.model.ItemModel

class BottomFunction(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var lastClickTime = 0L
    private lateinit var binding: LayoutBottomBinding
    private lateinit var itemAdapter: ItemAdapter
    private lateinit var lstItem: MutableList<ItemModel>
    private var attrs: AttributeSet? = null
    private var colorDefault: Int = 0
    private var colorSelected: Int = 0
    private var modeScroll = 0
    private var itemClickListener: ((model: ItemModel) -> Unit)? = null

    init {
        this.attrs = attrs
        initView()
    }

    private fun initView() {
        // Attached to this view, so the inflated root is this layout, which the binding then
        // wraps.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_bottom, this, true)
        binding = LayoutBottomBinding.bind(root)

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.bottom_control)

            colorDefault = typedArray.getColor(
                R.styleable.bottom_control_color_default,
                context.resources.getColor(R.color.white)
            )
            colorSelected = typedArray.getColor(
                R.styleable.bottom_control_color_selected,
                context.resources.getColor(R.color.color_FBB418)
            )
            // 1 gives a one-row grid; 0 gives a scrolling list with fixed-width rows; other values
            // give the scrolling list with each row's width left as inflated.
            modeScroll = typedArray.getInt(R.styleable.bottom_control_mode, 0)
            typedArray.recycle()
        }
        initAdapter()
    }

    /**
     * Replaces the listener and the contents of lstItem, which is the same list object the adapter
     * reads. With non-empty data the listener is called at once with the first item.
     */
    fun setupListData(data: MutableList<ItemModel>, itemClickListener: ((model: ItemModel) -> Unit)){
        this.itemClickListener = itemClickListener
        lstItem.clear()
        lstItem.addAll(data)
        // Mode 1 lays all items out in one grid row; otherwise a horizontal scrolling list
        binding.rcvItem.layoutManager =  if(modeScroll == 1 && lstItem.isNotEmpty()) GridLayoutManager(context, lstItem.size) else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemAdapter.mode = modeScroll
        // An empty list skips selection, since setItemSelect indexes into the list.
        if(data.isNotEmpty()){
            setItemSelect(0)
        }
    }

    private fun initAdapter() {
        lstItem = mutableListOf()
        itemAdapter = ItemAdapter(lstItem)
        // lstItem was just created empty, so this always picks the horizontal linear manager;
        // setupListData chooses again once items exist.
        binding.rcvItem.layoutManager =  if(modeScroll == 1 && lstItem.isNotEmpty()) GridLayoutManager(context, lstItem.size) else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemAdapter.mode = modeScroll
        binding.rcvItem.adapter = itemAdapter
        // Reads the view's listener at click time, so a later onItemClickListener or setupListData
        // call takes effect without rebuilding the adapter.
        itemAdapter.itemClickListener = {
            itemClickListener?.invoke(it)
        }
    }

    /**
     * pos must be a valid index into the current list. The adapter is redrawn after the listener
     * runs.
     */
    fun setItemSelect(pos : Int){
        itemAdapter.itemSelected = lstItem[pos]
        itemClickListener?.invoke(lstItem[pos])
        itemAdapter.notifyDataSetChanged()
    }

    fun onItemClickListener(itemClickListener: (model: ItemModel) -> Unit){
        this.itemClickListener = itemClickListener
    }

    inner class ItemAdapter(
        var datas: MutableList<ItemModel>,
        var mode: Int = 0,
        var itemSelected: ItemModel? = null
    ) :
        RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        var itemClickListener: ((model: ItemModel) -> Unit)? = null
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding: ItemBottomBinding = ItemBottomBinding.bind(itemView)
            fun bindData(item: ItemModel) {

                // Each row is 60sdp wide only in mode 0; for example with four items in mode 1,
                // the grid has four spans and each row shares the width.
                if(mode == 0){
                    itemView.layoutParams.width = this@BottomFunction.context.resources.getDimensionPixelOffset(
                        R.dimen._60sdp
                    )
                }

                binding.tvTitle.text = item.name

                // Rows are matched to the selection with ==, so equal models all show as selected.
                // Before any selection every row uses the default colour and icon.
                if (itemSelected != null) {
                    binding.tvTitle.setTextColor(
                        if (item == itemSelected) colorSelected else colorDefault
                    )
                    binding.imIcon.setImageResource(
                        if (item == itemSelected) item.iconSelected else item.icon
                    )
                } else {
                    binding.tvTitle.setTextColor(colorDefault)
                    binding.imIcon.setImageResource(item.icon)
                }

                binding.imPro.visibility= if(item.isPro) VISIBLE else INVISIBLE

                // Only acts while the adapter has a listener, which initAdapter always sets, so a
                // tap marks this item, redraws all rows, then calls back.
                itemView.setOnClickListener {
                    itemClickListener?.let {
                        itemSelected = item
                        notifyDataSetChanged()
                        it.invoke(item)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_bottom, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindData(datas[position])
        }

        override fun getItemCount(): Int {
            return datas.size
        }
    }
}
