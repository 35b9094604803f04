package com.example.editphoto.screen.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.baseproject.fragment.BaseFragment
import com.example.editphoto.adapter.TextAdapter
import com.example.editphoto.databinding.FragmentTextBinding
import com.example.editphoto.model.TextModel

class TextStyleFragment : BaseFragment<FragmentTextBinding>() {
    private var items: MutableList<TextModel> = ArrayList()
    private var itemClickListener: ((TextModel) -> Unit)? = null
    private lateinit var adapter: TextAdapter

    override fun initView() {
        // The adapter gets the list passed to newInstance, and clicks are routed through
        // onItemClickListener, so with no listener they do nothing.
        adapter = TextAdapter(requireContext(), items, this::onItemClickListener)
        binding.rcvText.adapter = adapter
    }

    private fun onItemClickListener(textModel: TextModel) {
        itemClickListener?.invoke(textModel)
    }

    override fun initListener() {
    }

    /**
     * The list and listener live only in fields; the Bundle set as arguments stays empty.
     */
    companion object {
        fun newInstance(
            items: MutableList<TextModel> = ArrayList(),
            itemClickListener: (TextModel) -> Unit
        ): TextStyleFragment {
            val bundle = Bundle()
            return TextStyleFragment().apply {
                this.items = items
                this.itemClickListener = itemClickListener
                arguments = bundle
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTextBinding =
        FragmentTextBinding.inflate(inflater, container, false)
}
