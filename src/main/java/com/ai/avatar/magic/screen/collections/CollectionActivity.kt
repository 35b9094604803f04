/*
 * Lists image files in a recycler view and keeps the loaded list in viewModel.lstCollection, so
 * onResume can refill the adapter from that list without loading it again. Tapping an item opens
 * SlideshowActivity with the click value, and back always returns to MainActivity.
 */
package com.ai.avatar.magic.screen.collections

import android.content.Intent
import android.view.LayoutInflater
import com.ai.avatar.magic.R
import com.ai.avatar.magic.adapter.CollectionAdapter
import com.ai.avatar.magic.databinding.ActivityCollectionBinding
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.screen.main.MainActivity
import com.ai.avatar.magic.screen.slideshow.SlideshowActivity
import com.google.android.gms.ads.ez.EzAdControl
import java.io.File

class CollectionActivity : BaseRemoveActivity<ActivityCollectionBinding>() {
    private lateinit var collectionAdapter: CollectionAdapter

    override fun getViewBinding(): ActivityCollectionBinding {
        return ActivityCollectionBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        EzAdControl.getInstance(this)
            .showAdsWithoutCapping()
        // The adapter starts empty and gets its rows from the getImageGallery callback. It is
        // created here because initListener sets its click handler, and the lateinit field throws
        // if initListener runs before initView.
        collectionAdapter = CollectionAdapter(this, arrayListOf())
        binding.rcvImage.adapter = collectionAdapter
        // The callback replaces the contents of the shared list in place, then redraws the adapter
        // with the same files.
        viewModel.getImageGallery("EzPhotoEditor") {
            viewModel.lstCollection.value?.clear()
            viewModel.lstCollection.value?.addAll(it)
            updateData(it)
        }
    }

    /**
     * Copies the files into the adapter's list and rebinds every row. The subtitle gets the count,
     * so three files format R.string.you_have_board with 3.
     */
    private fun updateData(datas: List<File>) {
        collectionAdapter.list.clear()
        collectionAdapter.list.addAll(datas)
        collectionAdapter.notifyDataSetChanged()
        binding.tvSubTitle.text = getString(R.string.you_have_board, datas.size)
    }

    override fun onResume() {
        super.onResume()
        // When the shared list is null nothing is redrawn, and the adapter keeps what it already
        // shows.
        viewModel.lstCollection.value?.let {
            updateData(it)
        }
    }

    override fun initListener() {
        super.initListener()
        collectionAdapter.itemClickListener = {
            val intent = Intent(this, SlideshowActivity::class.java)
            intent.putExtra("index image", it)
            startActivity(intent)
        }
        binding.imBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP in place of the default back handling. If
     * MainActivity is already in the task, the activities above it, including this one, are
     * closed.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
