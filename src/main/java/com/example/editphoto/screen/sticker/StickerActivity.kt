/*
 * Lets the user place stickers over the image being edited and saves the result as one undoable
 * step. initView picks downloaded or bundled stickers, stores the groups in the activity-scoped
 * StickerViewmodel, and builds a header list plus a ViewPager2 with one StickerFragment per group,
 * kept in step with each other. A sticker tapped in a fragment reaches addSticker through a
 * callback, and the check button captures stickerView and pushes it onto the undo stack before
 * finishing.
 */
package com.example.editphoto.screen.sticker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseViewpager2Adapter
import com.example.editphoto.R
import com.example.editphoto.adapter.StickerHeaderAdapter
import com.example.editphoto.databinding.ActivityStickerBinding
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.model.StackEdit
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.utils.Config
import com.example.editphoto.widget.stickerView.DrawableSticker
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StickerActivity : BaseEditActivity<ActivityStickerBinding>(), View.OnClickListener {
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var stickerViewmodel: StickerViewmodel
    /**
     * Fetched once on first use, in initView's Glide load, so the same bitmap is later paired with
     * the result in the undo entry.
     */
    private val bmtInput: Bitmap? by lazy { viewModel.getBitmapEdit(Config.EditId.Sticker.value) }
    private lateinit var pagerAdapter: BaseViewpager2Adapter
    private var headerAdapter: StickerHeaderAdapter? = null
    /**
     * Set by addSticker; while true, closing or going back goes through showDialogDiscard instead
     * of leaving at once.
     */
    private var onChanged: Boolean = false
    override fun initView() {
        super.initView()
        binding.toolbar.tvTitle.text = resources.getText(R.string.sticker)
        stickerViewmodel = ViewModelProvider(this).get(StickerViewmodel::class.java)
        sheetBehavior = BottomSheetBehavior.from(binding.bottomsheet)
        Glide.with(this)
            .load(bmtInput)
            .into(binding.imPreview)
        // Downloaded stickers take priority; isLocal lives in the shared view model so addSticker
        // and every StickerFragment read the same source kind.
        val checkDownloadSticker = DataSourceDownload.isDownloaded(this, "sticker")
        stickerViewmodel.isLocal = !checkDownloadSticker
        stickerViewmodel.datas.clear()
        stickerViewmodel.datas = if (checkDownloadSticker) {
            DataSourceDownload.getDataSticker(this).toMutableList()
        } else {
            // Bundled groups get a five-column grid header, while downloaded groups get the
            // horizontal list set just below.
            binding.rcvHeader.layoutManager = GridLayoutManager(this, 5)
            Config.dataSticker(this)
        }
        if (checkDownloadSticker) {
            binding.rcvHeader.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        // With no groups, neither the header adapter nor the pager is built, and the safe calls on
        // headerAdapter in initListener do nothing.
        if (stickerViewmodel.datas.isNotEmpty()) {
            headerAdapter =
                StickerHeaderAdapter(this, !checkDownloadSticker, stickerViewmodel.datas)
            binding.rcvHeader.adapter = headerAdapter
            initViewPager()
        }
    }

    private fun addSticker(path: String) {
        // Collapses the sheet so the canvas is visible once the sticker is placed.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.stickerView.apply {
            onChanged = true
            isLocked = false
            isConstrained = true
            setBackgroundColor(resources.getColor(android.R.color.transparent))
            // Local stickers are asset paths, downloaded ones are file paths
            val drawable = if (stickerViewmodel.isLocal) {
                val bitmap = getBitmapSticker(path)
                BitmapDrawable(bitmap)
            } else {
                BitmapDrawable(path)
            }
            addSticker(DrawableSticker(drawable))
        }
    }

    /**
     * Opens the path inside the app assets; use closes the stream after decoding, and a missing
     * asset throws.
     */
    private fun getBitmapSticker(path: String): Bitmap {
        val inputStream = assets.open(path)
        return inputStream.use { BitmapFactory.decodeStream(it) }
    }

    private fun initViewPager() {
        pagerAdapter = BaseViewpager2Adapter(this)
        for (i in 0 until stickerViewmodel.datas.size) {
            // Each page gets its group index, which the fragment uses to look up datas in the
            // shared view model; beans with a null resPath are ignored.
            StickerFragment.getInstance(i)
                .apply {
                    itemStickerListener = { bean ->
                        bean.resPath?.let { addSticker(it) }
                    }
                }
                .run { pagerAdapter.addFragment(this, stickerViewmodel.datas[i].groupName) }
        }
        binding.pagerSticker.adapter = pagerAdapter
        binding.pagerSticker.currentItem = 0
    }

    override fun initListener() {
        super.initListener()
        // A header tap moves the pager, and onPageSelected then marks the matching header item and
        // scrolls to it, so tapping and swiping stay in step.
        headerAdapter?.itemClickListener = {
            binding.pagerSticker.currentItem = it
        }
        binding.pagerSticker.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                headerAdapter?.itemSelected = stickerViewmodel.datas[position]
                headerAdapter?.notifyDataSetChanged()
                binding.rcvHeader.scrollToPosition(position)
            }
        })
        binding.apply {
            imClose.setOnClickListener(this@StickerActivity)
            imCheck.setOnClickListener(this@StickerActivity)
        }
    }

    override fun onBackPressed() {
        if (onChanged) {
            showDialogDiscard { isClose ->
                if (isClose) super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_close -> {
                if (onChanged) {
                    showDialogDiscard { isClose ->
                        if (isClose) finish()
                    }
                } else {
                    finish()
                }
            }
            R.id.im_check -> {
                // Clears the selected sticker and redraws before capture, so the bitmap comes from
                // the redrawn view.
                binding.stickerView.setHandlingSticker(null)
                binding.stickerView.invalidate()
                // finish runs only inside the callback, after the entry pairing the input bitmap
                // with the captured one is pushed for undo.
                viewModel.getBitmapFromView(binding.stickerView) { bmt ->
                    viewModel.pushDataUndo(StackEdit(Config.EditId.Sticker.value, bmtInput, bmt))
                    finish()
                }
            }
        }
    }

    override fun getViewBinding(): ActivityStickerBinding {
        return ActivityStickerBinding.inflate(LayoutInflater.from(this))
    }
}
