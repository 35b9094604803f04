/*
 * Color page of the background panel: a preset color list and a color picker view both send their
 * colors to the BackgroundControl passed to newInstance. Picking a preset also moves the picker
 * view to that color.
 */
package com.example.template.screen.bottom.background

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.baseproject.fragment.BaseFragment
import com.example.template.adapter.ColorAdapter
import com.example.template.databinding.FragmentTemplateBackgroundColorBinding
import com.example.template.utils.Config

class ColorPickerFragment : BaseFragment<FragmentTemplateBackgroundColorBinding>() {

    private lateinit var colorAdapter: ColorAdapter
    /**
     * Kept in a field rather than in the arguments, so a fragment not made through newInstance has
     * no control and its safe-call callbacks do nothing.
     */
    private var control: BackgroundControl? = null

    override fun initView() {
        colorAdapter = ColorAdapter(
            context,
            Config.colorHexString
        )
        binding.rcvColor.adapter = colorAdapter
    }

    override fun initListener() {
        // Always eight AARRGGBB digits, e.g. opaque red 0xFFFF0000 becomes "#ffff0000" and fully
        // transparent "#00000000", so changeBackgroundColor can parse it.
        binding.colorPickerView.addOnColorChangedListener { selectColor ->
            control?.changeBackgroundColor("#%08x".format(selectColor))
        }
        binding.colorPickerView.addOnColorSelectedListener {
        }
        // Preset strings are passed through unchanged, so each must be a format Color.parseColor
        // accepts.
        colorAdapter.colorSelectListener = { color ->
            binding.colorPickerView.setColor(Color.parseColor(color), false)
            control?.changeBackgroundColor(color)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): FragmentTemplateBackgroundColorBinding {
        return FragmentTemplateBackgroundColorBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(control: BackgroundControl): ColorPickerFragment {
            // The bundle stays empty; the control is set directly on the instance.
            val bundle = Bundle()
            val fragment = ColorPickerFragment()
            fragment.arguments = bundle
            fragment.control = control
            return fragment
        }
    }
}
