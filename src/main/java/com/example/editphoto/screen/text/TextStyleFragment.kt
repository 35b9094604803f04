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

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun initView() {
        // The adapter gets the list passed to newInstance; a fragment that the system makes again
        // (after a rotation or process death) has only its arguments, which keep a copy of it.
        if (items.isEmpty()) items = arguments?.getSerializable(ITEMS) as? ArrayList<TextModel> ?: items
        adapter = TextAdapter(requireContext(), items, this::onItemClickListener)
        binding.rcvText.adapter = adapter
    }

    private fun onItemClickListener(textModel: TextModel) {
        // Made again by the system, the fragment has lost its listener: the host screen takes it.
        itemClickListener?.invoke(textModel) ?: (activity as? AddTextActivity)?.onItemClickListener(textModel)
    }

    override fun initListener() {
    }

    /**
     * The list and listener live in fields; the arguments keep a copy of the list for a fragment
     * that the system makes again.
     */
    companion object {
        private const val ITEMS = "items"

        fun newInstance(
            items: MutableList<TextModel> = ArrayList(),
            itemClickListener: (TextModel) -> Unit
        ): TextStyleFragment {
            val bundle = Bundle()
            bundle.putSerializable(ITEMS, ArrayList(items))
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
