/*
 * Runs the gallery picker. The shared PickerViewModel reloads the gallery, and its LiveData fills
 * the grid and the folder name. One list of marked photos backs both adapters: the grid reads it
 * for marks, and the strip shows it as its items. Every change to that list goes through
 * updateSelected. initView must run before initListener, since the adapters are lateinit.
 */
package com.example.editphoto.photopicker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baseproject.activity.BaseActivity
import com.example.editphoto.R
import com.example.editphoto.databinding.ActivityPickImageBinding
import org.koin.android.ext.android.inject

/**
 * Picks photos from the gallery, folder by folder. With a maximum of one, tapping a photo returns
 * it at once as a Uri under URI_IMAGES_RESULT; with more, taps mark up to the maximum and Done
 * returns them as an ArrayList<Uri> under the same key.
 */
class PickImageActivity : BaseActivity<ActivityPickImageBinding>() {

    private val pickerViewModel by inject<PickerViewModel>()
    /**
     * With no extra the maximum is 1, so the screen works in single-pick mode.
     */
    private val maxCount by lazy { intent.getIntExtra(KEY_MAX_COUNT, 1) }
    /**
     * Kept in the order photos were marked, which is also the order of the returned Uris.
     */
    private val selected = arrayListOf<Photo>()
    private lateinit var imageAdapter: ImageAdapter
    private lateinit var selectedAdapter: ImageAdapter

    override fun getViewBinding() = ActivityPickImageBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        // The strip of chosen photos is shown only when more than one photo may be picked.
        binding.selectedLayout.isVisible = maxCount > 1
        binding.layoutBanner.isVisible = intent.getBooleanExtra(KEY_SHOW_BANNER, true)
        imageAdapter = ImageAdapter(this, mutableListOf(), selected)
        binding.rcvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rcvImage.adapter = imageAdapter
        selectedAdapter = ImageAdapter(this, selected, null)
        binding.rcvSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvSelected.adapter = selectedAdapter
        // Runs once here so the Done text shows the count and maximum from the start.
        updateSelected()
        // The gallery may have changed since the shared view model last read it.
        pickerViewModel.loadPhotos()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        pickerViewModel.dirCurrentLiveData.observe(this) {
            binding.tvDirectory.text = it.name
        }
        // Each folder change replaces the whole list, so the grid is redrawn in full.
        pickerViewModel.photosLiveData.observe(this) {
            imageAdapter.setList(it)
            imageAdapter.notifyDataSetChanged()
        }
        imageAdapter.itemClickListener = { photoClick(it) }
        // Tapping a photo in the strip unmarks it, and updateSelected clears its mark in the grid
        // too.
        selectedAdapter.itemClickListener = {
            selected.remove(it)
            updateSelected()
        }
        binding.dropdownView.setOnClickListener { showDirectories() }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnDone.setOnClickListener {
            // Done does nothing while no photo is marked.
            if (selected.isNotEmpty()) {
                val uris = ArrayList(selected.map { it.uri })
                setResult(RESULT_OK, Intent().putParcelableArrayListExtra(URI_IMAGES_RESULT, uris))
                finish()
            }
        }
    }

    private fun photoClick(photo: Photo) {
        // A maximum of 0 or less also acts as single pick.
        if (maxCount <= 1) {
            setResult(RESULT_OK, Intent().putExtra(URI_IMAGES_RESULT, photo.uri))
            finish()
            return
        }
        // A second tap unmarks a photo; past the maximum a tap only says so.
        if (!selected.remove(photo)) {
            // For example, with a maximum of 3 and 3 marked, a tap on an unmarked photo only shows
            // the toast. A tap on a marked photo still unmarks it, because remove ran first.
            if (selected.size >= maxCount) {
                toast(getString(R.string.pick_max_photos, maxCount))
                return
            }
            selected.add(photo)
        }
        updateSelected()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSelected() {
        binding.btnDone.text = getString(R.string.pick_done, selected.size, maxCount)
        imageAdapter.notifyDataSetChanged()
        selectedAdapter.notifyDataSetChanged()
    }

    private fun showDirectories() {
        // Until the view model's first load has posted the folders, the dropdown does nothing.
        val dirs = pickerViewModel.dirsLiveData.value ?: return
        val popup = PopupMenu(this, binding.dropdownView)
        // Each menu item id is the folder's index, so the click finds its folder in this same dirs
        // list.
        dirs.forEachIndexed { index, dir ->
            popup.menu.add(0, index, index, "${dir.name} (${dir.photos.size})")
        }
        popup.setOnMenuItemClickListener {
            // Setting the current folder updates both the folder name and the grid through their
            // observers.
            pickerViewModel.dirCurrentLiveData.value = dirs[it.itemId]
            true
        }
        popup.show()
    }

    companion object {
        const val URI_IMAGES_RESULT = "URI_IMAGES_RESULT"
        private const val KEY_MAX_COUNT = "max count"
        private const val KEY_SHOW_BANNER = "show banner"

        /**
         * The picked Uris arrive in the calling activity's onActivityResult under requestCode.
         */
        fun start(activity: Activity, requestCode: Int, maxCount: Int, showBanner: Boolean) {
            val intent = Intent(activity, PickImageActivity::class.java)
            intent.putExtra(KEY_MAX_COUNT, maxCount)
            intent.putExtra(KEY_SHOW_BANNER, showBanner)
            activity.startActivityForResult(intent, requestCode)
        }

        fun start(activity: Activity, requestCode: Int, showBanner: Boolean) =
            start(activity, requestCode, 1, showBanner)
    }
}
