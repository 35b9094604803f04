/*
 * Lists the puzzle layouts that fit a given number of photos and reports the layout the user taps.
 * The adapter starts empty. loadData gives it the bitmaps and the layouts from
 * PuzzleUtils.getPuzzleLayouts for that count, and a tap goes through onItemSelected to the host
 * callback.
 */
package com.example.editphoto.puzzle.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.editphoto.R
import com.example.editphoto.databinding.PuzzleLayoutViewBinding
import com.example.editphoto.puzzle.utils.PuzzleUtils
import com.example.editphoto.puzzle.widget.PuzzleLayout
import com.example.editphoto.puzzle.widget.adapter.PuzzleLayoutAdapter

class PuzzleLayoutView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: PuzzleLayoutViewBinding
    private lateinit var adapter: PuzzleLayoutAdapter
    private lateinit var itemSelectedListener: (puzzle: PuzzleLayout) -> Unit

    init {
        binding = PuzzleLayoutViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.puzzle_layout_view, this, true)
        )
        adapter = PuzzleLayoutAdapter(context, arrayListOf(), ::onItemSelected)
        binding.rcvLayout.adapter = adapter
    }

    internal fun onItemSelected(puzzle: PuzzleLayout) {
        itemSelectedListener.invoke(puzzle)
        // Rebinds every row only after the host callback has returned.
        adapter.notifyDataSetChanged()
    }

    fun loadData(bitmaps: List<Bitmap>) {
        // Bitmaps are set before the new list so that the rows bound by the following notify see
        // them. With three bitmaps, the layouts asked for are those for three pieces.
        adapter.bitmaps = bitmaps
        adapter.setList(PuzzleUtils.getPuzzleLayouts(bitmaps.size))
        adapter.notifyDataSetChanged()
    }

    fun onItemSelectedListener(itemSelectedListener: (puzzle: PuzzleLayout) -> Unit) {
        this.itemSelectedListener = itemSelectedListener
    }
}
