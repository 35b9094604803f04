/*
 * Previews puzzle layouts in a list, drawing each one into a non-interactive puzzle view that can
 * be filled with the shared bitmaps. Selection is held as a row position. A click reports the
 * chosen layout and stores its position but does not request a rebind.
 */
package com.example.editphoto.puzzle.widget.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.baseproject.adapter.BaseRecyclerAdapter
import com.example.editphoto.R
import com.example.editphoto.databinding.ItemPuzzleBinding
import com.example.editphoto.puzzle.widget.PuzzleLayout

class PuzzleLayoutAdapter(
    context: Context,
    items:List<PuzzleLayout>,
    var itemSelectedListener: (PuzzleLayout) -> Unit
) : BaseRecyclerAdapter<PuzzleLayout, PuzzleLayoutAdapter.ViewHolder>(context, items) {
    /**
     * When null, previews show only the grid lines and no photo pieces.
     */
    var bitmaps: List<Bitmap>? = null
    /**
     * Defaults to 0, so the first row is drawn as selected before any click.
     */
    var itemSelected:Int = 0


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bindData(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPuzzleBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemPuzzleBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindData(puzzle: PuzzleLayout, position: Int) {
            binding.puzzle.setNeedDrawLine(true)
            binding.puzzle.setNeedDrawOuterLine(true)
            // Touch is turned off so the preview cannot be edited and clicks reach the row's own
            // listener.
            binding.puzzle.setTouchEnable(false)
            binding.puzzle.setLineSize(6)
            binding.puzzle.setPuzzleLayout(puzzle)
            // The same bitmap list is added to every preview on each bind.
            bitmaps?.let { binding.puzzle.addPieces(it) }

            binding.root.setOnClickListener {
                itemSelectedListener.invoke(puzzle)
                // Only the stored position changes here. Line colours update when rows are next
                // bound.
                itemSelected = position
            }

            if (itemSelected == position) {
                binding.puzzle.setLineColor(mContext.resources.getColor(R.color.color_icon_selected))
            } else {
                binding.puzzle.setLineColor(mContext.resources.getColor(R.color.color_icon))
            }
        }
    }
}
