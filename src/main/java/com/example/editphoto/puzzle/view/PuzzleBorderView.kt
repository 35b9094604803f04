/*
 * Hosts two seek bars, spacing and corner, shows each one's current value in a text label and
 * reports every change to the host. Spacing changes report BorderType.LINE and corner changes
 * report BorderType.CORNER, each with the new progress. The host must call onBorderChangeListener
 * before any progress change, because the lateinit callback is invoked with no check.
 */
package com.example.editphoto.puzzle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.editphoto.R
import com.example.editphoto.databinding.PuzzleBorderViewBinding
import com.example.editphoto.puzzle.BorderType

class PuzzleBorderView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding: PuzzleBorderViewBinding
    private lateinit var borderChangeListener: (type: BorderType, progress: Int) -> Unit

    init {
        binding = PuzzleBorderViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.puzzle_border_view, this)
        )

        initViews()

        initListener()
    }

    private fun initViews() {
        // Fills both labels with the seek bars' starting progress from the layout before any
        // change event arrives.
        updateProgress()
    }

    private fun initListener() {
        binding.sbSpacing.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Both labels are refreshed on either bar's change, which keeps them in step even
                // though only one bar moved.
                updateProgress()
                borderChangeListener.invoke(BorderType.LINE, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        binding.sbCorner.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateProgress()
                borderChangeListener.invoke(BorderType.CORNER, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    private fun updateProgress() {
        binding.tvProgressSpacing.text = binding.sbSpacing.progress.toString()
        binding.tvProgressCorner.text = binding.sbCorner.progress.toString()
    }

    /**
     * Replaces any earlier callback, since only one listener is held.
     */
    fun onBorderChangeListener(borderChangeListener: (type: BorderType, progress: Int) -> Unit) {
        this.borderChangeListener = borderChangeListener
    }
}
