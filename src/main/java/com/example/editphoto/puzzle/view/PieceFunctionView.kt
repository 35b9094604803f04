/*
 * Shows a list of piece actions from PuzzleData.pieceFuncItem in the inflated recycler view and
 * forwards each tapped ItemModel to the callback the host registered. Taps that arrive before a
 * callback is set are dropped.
 */
package com.example.editphoto.puzzle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.editphoto.R
import com.example.editphoto.adapter.ItemAdapter
import com.example.editphoto.databinding.PuzzlePieceFuncViewBinding
import com.example.editphoto.model.ItemModel
import com.example.editphoto.puzzle.PuzzleData

class PieceFunctionView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: PuzzlePieceFuncViewBinding
    private lateinit var adapter: ItemAdapter
    private var itemClickListener: ((ItemModel) -> Unit)? = null

    init {
        binding = PuzzlePieceFuncViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.puzzle_piece_func_view, this)
        )

        val items = PuzzleData.pieceFuncItem(context)
        // This reference resolves to the private one-argument overload below, not the public
        // setter, because its type must be (ItemModel) -> Unit.
        adapter = ItemAdapter(context, items, ::onItemClickListener)
        binding.rcvFunc.adapter = adapter
    }

    /**
     * The adapter calls this on a tap, and with no registered listener the tap does nothing.
     */
    private fun onItemClickListener(item: ItemModel) {
        itemClickListener?.invoke(item)
    }

    fun onItemClickListener(itemClickListener: (ItemModel) -> Unit) {
        this.itemClickListener = itemClickListener
    }

}
