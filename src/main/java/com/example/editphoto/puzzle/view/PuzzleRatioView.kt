/*
 * Shows the ratio choices from PuzzleData.ratioItems in a recycler view and forwards the ItemCrop
 * the user taps to the host.
 */
package com.example.editphoto.puzzle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.editphoto.R
import com.example.editphoto.databinding.PuzzleRatioBinding
import com.example.editphoto.model.ItemCrop
import com.example.editphoto.puzzle.PuzzleData
import com.example.editphoto.puzzle.widget.adapter.PuzzleRatioAdapter

class PuzzleRatioView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: PuzzleRatioBinding
    private lateinit var itemSelectListener: (ItemCrop) -> Unit
    private lateinit var adapter: PuzzleRatioAdapter


    init {
        binding = PuzzleRatioBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.puzzle_ratio, this)
        )
        initViews()
    }

    private fun initViews() {
        // The lambda reads itemSelectListener at tap time, so onRatioOnSelected may be called
        // after construction. It must come before the first tap, or reading the unset lateinit
        // property throws.
        adapter = PuzzleRatioAdapter(context, PuzzleData.ratioItems(context)) {
            itemSelectListener.invoke(it)
        }
        binding.rcvRatio.adapter = adapter
    }

    /**
     * Each call replaces the earlier callback.
     */
    fun onRatioOnSelected(itemSelectListener: (ItemCrop) -> Unit) {
        this.itemSelectListener = itemSelectListener
    }

}
