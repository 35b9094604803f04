/*
 * Shows downloaded template backgrounds in two steps inside a single RecyclerView. First it shows
 * a two-column grid of background categories. Picking a category swaps in a three-column grid of
 * the files in that category's download directory, and shows a header with the category name.
 * Tapping the header rebuilds the category grid. Picking a file passes its path to the
 * BackgroundControl given to newInstance.
 */
package com.example.template.screen.bottom.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.baseproject.extensions.setupLayoutManager
import com.example.baseproject.fragment.BaseFragment
import com.example.editphoto.R
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.model.ResourceModel
import com.example.editphoto.viewmodel.ResourceViewModel
import com.example.template.adapter.ItemTemplateBackgroundAdapter
import com.example.template.adapter.ItemTemplateBackgroundCategoryAdapter
import com.example.template.databinding.FragmentTemplateBackgroundBinding
import com.example.template.viewmodel.TemplateViewModel
import java.io.File
import org.koin.android.ext.android.inject

class TemplateBackgroundFragment :
    BaseFragment<FragmentTemplateBackgroundBinding>() {
    private lateinit var viewModel: TemplateViewModel
    private val resourceViewModel: ResourceViewModel by inject()
    /**
     * Set only by newInstance and not stored in the arguments Bundle; while it is null, background
     * file clicks do nothing.
     */
    private var control: BackgroundControl? = null
    private lateinit var backgroundAdapter: ItemTemplateBackgroundAdapter
    private lateinit var categoryAdapter: ItemTemplateBackgroundCategoryAdapter

    companion object {
        fun newInstance(control: BackgroundControl): TemplateBackgroundFragment {
            val args = Bundle()
            val fragment = TemplateBackgroundFragment()
            fragment.arguments = args
            fragment.control = control
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): FragmentTemplateBackgroundBinding {
        return FragmentTemplateBackgroundBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Scoped to the host activity, so callers using the same activity get this same instance.
        viewModel = ViewModelProvider(requireActivity()).get(TemplateViewModel::class.java)
        binding.rcvBackground.setupLayoutManager(
            binding.rcvBackground.resources.configuration.orientation,
            "grid",
            binding.rcvBackground.resources.getDimensionPixelOffset(R.dimen._1sdp)
        )
        // Keeps three off-screen item views bound, so they are not rebound when scrolled back into
        // view.
        binding.rcvBackground.setItemViewCacheSize(3)
        initAdapterCategory()
    }

    private fun initAdapterCategory() {
        // Replaces the layout manager from initView with a two-column grid. This runs on every
        // return to the category list, undoing the three-column grid used for files.
        binding.rcvBackground.layoutManager = GridLayoutManager(requireContext(), 2)
        categoryAdapter = ItemTemplateBackgroundCategoryAdapter(
            requireContext(),
            resourceViewModel.getTemplateBackgroundStyles().toMutableList(),
            ::itemClick
        )
        binding.rcvBackground.adapter = categoryAdapter
        // The header only acts as the way back to categories, so it stays hidden while categories
        // are shown.
        binding.categoryView.visibility = View.GONE
    }

    private fun showItemsBackground(item: ResourceModel) {
        binding.rcvBackground.layoutManager = GridLayoutManager(requireContext(), 3)
        // listFiles returns null when the directory is missing or unreadable, and then the adapter
        // is left unchanged. The order of the returned files is not guaranteed.
        val listBackground = File(DataSourceDownload.templateBackgroundDir(requireContext(), item.name)).listFiles()
        listBackground?.apply {
            backgroundAdapter = ItemTemplateBackgroundAdapter(
                requireContext(),
                toMutableList(),
                ::itemBackgroundClick
            )
            binding.rcvBackground.adapter = backgroundAdapter
        }
        // Shown even when no files were listed; tapping it runs initListener's handler.
        binding.categoryView.visibility = View.VISIBLE
        binding.tvCategory.text = item.name
    }

    override fun initListener() {
        binding.categoryView.setOnClickListener {
            // Builds a new category adapter, reloading the styles from resourceViewModel each
            // time.
            initAdapterCategory()
        }
    }

    private fun itemClick(item: ResourceModel) {
        showItemsBackground(item)
    }

    private fun itemBackgroundClick(file: File) {
        control?.changeBackground(file.path)
    }
}
