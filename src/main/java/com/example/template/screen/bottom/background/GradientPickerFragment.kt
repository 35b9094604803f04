/*
 * Shows a grid of gradient drawables and hands the tapped one to the BackgroundControl given to
 * newInstance. initView builds the grid from Config.gradientBackgrounds with null entries dropped,
 * and each tap reaches control.changeBackgroundDrawable through onItemClicked.
 */
package com.example.template.screen.bottom.background

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.baseproject.extensions.setupLayoutManager
import com.example.baseproject.fragment.BaseFragment
import com.example.editphoto.R
import com.example.template.adapter.ItemTemplateGradientAdapter
import com.example.template.databinding.FragmentTemplateBackgroundGradientBinding
import com.example.template.utils.Config

class GradientPickerFragment : BaseFragment<FragmentTemplateBackgroundGradientBinding>() {
    private lateinit var adapter: ItemTemplateGradientAdapter
    // Set by newInstance only; a fragment the system rebuilds has none, and its taps do nothing.
    private var control: BackgroundControl? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        with(binding.rcvGradient) {
            setupLayoutManager(
                this,
                this.resources.configuration.orientation,
                "grid",
                this@with.resources.getDimensionPixelOffset(R.dimen._7sdp)
            )
            // Keeps up to three off-screen item views ready for reuse before they go back to the
            // shared recycled pool.
            setItemViewCacheSize(3)
        }

        adapter = ItemTemplateGradientAdapter(
            requireContext(),
            Config.gradientBackgrounds(requireContext()).filterNotNull(),
            itemClickListener = {
                onItemClicked(it)
            }
        )
        binding.rcvGradient.adapter = adapter
    }

    private fun onItemClicked(item: Drawable) {
        control?.changeBackgroundDrawable(item)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentTemplateBackgroundGradientBinding {
        return FragmentTemplateBackgroundGradientBinding.inflate(inflater, container, false)
    }

    override fun initListener() {

    }

    companion object {
        fun newInstance(control: BackgroundControl) = GradientPickerFragment().apply {
            // The Bundle stays empty and control is kept only on this instance, so it does not
            // survive the fragment being recreated from its arguments.
            arguments = Bundle()
            this.control = control
        }
    }
}
