/*
 * Shows photo directories as tabs and the photos of the current directory as a grid, and hands the
 * tapped photo's path to BackgroundControl. The injected PickerViewModel drives the screen:
 * dirsLiveData rebuilds the tabs, photosLiveData replaces the grid's list, and selecting a tab
 * posts the matching directory to dirCurrentLiveData. The adapter is lateinit, so initView must
 * have created it before photosLiveData delivers a value, or the observer throws.
 */
package com.example.template.screen.bottom.background

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.baseproject.extensions.setupLayoutManager
import com.example.baseproject.fragment.BaseFragment
import com.example.editphoto.R
import com.example.editphoto.photopicker.PhotoDirectory
import com.example.editphoto.photopicker.PickerViewModel
import com.example.template.adapter.ItemTemplateBackgroundAdapter
import com.example.template.databinding.FragmentTemplatePhotoBinding
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.koin.android.ext.android.inject

class PhotoPickerFragment : BaseFragment<FragmentTemplatePhotoBinding>() {
    private val pickerViewModel by inject<PickerViewModel>()
    private lateinit var adapter: ItemTemplateBackgroundAdapter
    // Set by newInstance only; a fragment the system rebuilds has none, and its taps do nothing.
    private var control: BackgroundControl? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        with(binding.rcvPhoto) {
            setupLayoutManager(
                this,
                this.resources.configuration.orientation,
                "grid",
                this@with.resources.getDimensionPixelOffset(R.dimen._1sdp)
            )
            setItemViewCacheSize(3)
        }

        // Starts empty; photos arrive only through the photosLiveData observer.
        adapter = ItemTemplateBackgroundAdapter(
            requireContext(),
            mutableListOf(),
            itemClickListener = {
                itemBackgroundClick(it)
            }
        )
        binding.rcvPhoto.adapter = adapter
    }

    private fun initTabLayout(lstData: List<PhotoDirectory>) {
        // Clearing first makes each dirsLiveData update replace the tabs rather than append to
        // them.
        binding.tabBackground.removeAllTabs()
        lstData.forEach {
            binding.tabBackground.addTab(
                binding.tabBackground.newTab().setText(it.name)
            )
        }
        val childCount = binding.tabBackground.tabCount
        for (i in 0 until childCount) {
            // The TabLayout's first child is taken as the strip holding the tab views, and tab i
            // is its i-th child; each gets 15 pixel left and right margins.
            val vgTab = binding.tabBackground.getChildAt(0) as ViewGroup
            val vgTabItem = vgTab.getChildAt(i)
            val layoutParams = vgTabItem.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 0, 15, 0)
            vgTabItem.requestLayout()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initListener() {
        pickerViewModel.dirsLiveData.observe(this) {
            // Directories with empty names get no tab; tab selection matches directories by name,
            // so such a directory could not be matched anyway.
            initTabLayout(it.filter { dir ->
                dir.name.isNotEmpty()
            })
        }
        pickerViewModel.photosLiveData.observe(this) {
            // Each photo is wrapped as a File by its path; a tap later hands that same path back
            // out.
            adapter.setList(it.map { pt ->
                File(pt.path)
            })
            adapter.notifyDataSetChanged()
        }
        binding.tabBackground.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // A null tab, a missing directory list or a label with no matching name leaves
                    // dirCurrentLiveData unchanged.
                    if (pickerViewModel.dirsLiveData.value != null) {
                        // When several directories share a name, find returns the first of them.
                        val selectedDirectory = pickerViewModel.dirsLiveData.value!!.find {
                            it.name == tab.text
                        }
                        if (selectedDirectory != null) {
                            // postValue delivers the directory to observers on the main thread
                            // later, not during this callback.
                            pickerViewModel.dirCurrentLiveData.postValue(
                                selectedDirectory
                            )
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun itemBackgroundClick(item: File) {
        control?.changeBackground(item.path)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentTemplatePhotoBinding {
        return FragmentTemplatePhotoBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(control: BackgroundControl) = PhotoPickerFragment().apply {
            // As in the gradient picker, control is not stored in the Bundle.
            arguments = Bundle()
            this.control = control
        }
    }
}
