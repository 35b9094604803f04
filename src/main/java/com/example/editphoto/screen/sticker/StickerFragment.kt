/*
 * Shows the stickers of one group and forwards taps to the hosting activity. The group index comes
 * from the arguments set by getInstance, and the group is read from the activity-scoped
 * StickerViewmodel, so that view model must already hold datas when the view is built.
 */
package com.example.editphoto.screen.sticker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.example.baseproject.fragment.BaseFragment
import com.example.editphoto.adapter.StickerAdapter
import com.example.editphoto.databinding.FragmentStickerBinding
import com.example.editphoto.model.ResGroup

class StickerFragment : BaseFragment<FragmentStickerBinding>() {
    private lateinit var viewmodel: StickerViewmodel
    private lateinit var stickerAdapter: StickerAdapter
    companion object {
        private const val INDEX = "index"
        fun getInstance(index: Int): StickerFragment = StickerFragment().apply {
            arguments = bundleOf(INDEX to index)
        }
    }

    /**
     * Set by StickerActivity right after getInstance; while it is null, taps are dropped.
     */
    var itemStickerListener: ((item: ResGroup.ResBean) -> Unit)? = null
    override fun initView() {
        viewmodel = ViewModelProvider(requireActivity()).get(StickerViewmodel::class.java)
        arguments?.let { args ->
            val index = args.getInt(INDEX)
            stickerAdapter =
                StickerAdapter(requireActivity(), viewmodel.isLocal, viewmodel.datas[index].beans)
            binding.rcvSticker.adapter = stickerAdapter
        }
    }

    override fun initListener() {
        // Relies on stickerAdapter assigned in initView, which has to run first.
        stickerAdapter.itemClickListener = {
            itemStickerListener?.invoke(it)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStickerBinding {
        return FragmentStickerBinding.inflate(inflater, container, false)
    }
}
