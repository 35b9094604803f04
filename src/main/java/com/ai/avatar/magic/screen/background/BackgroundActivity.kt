/*
 * Places the cut-out bitmap from viewModel.bmtRemove as a sticker over a background preview that
 * the user picks from style tabs, then exports the composed lnDrawing view. Selecting a tab posts
 * its text to viewModel.styleSelectedLiveData, and the observed getBackgrounds() LiveData refills
 * the adapter. Tapping an item either updates the front and back previews through Glide or, for
 * the picker item, loads a gallery image as the back layer. Next sends a Uri of the composition to
 * EditActivity, and Save writes it to the gallery and opens SuccessActivity. Both use
 * Config.REQUEST_CODE_EDIT_IMAGE, so a successful return from either one leads back to
 * MainActivity.
 */
package com.ai.avatar.magic.screen.background

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.avatar.magic.R
import com.ai.avatar.magic.adapter.ItemBackgroundAdapter
import com.ai.avatar.magic.databinding.ActivityBackgroundBinding
import com.ai.avatar.magic.model.BackgroundModel
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.screen.main.MainActivity
import com.ai.avatar.magic.utils.Config
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.editphoto.model.ResourceModel
import com.example.editphoto.screen.EditActivity
import com.example.editphoto.screen.success.SuccessActivity
import com.example.editphoto.widget.stickerView.DrawableSticker
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.material.tabs.TabLayout

class BackgroundActivity : BaseRemoveActivity<ActivityBackgroundBinding>(), View.OnClickListener {


    /**
     * Assigned in initView and read by the listeners in initListener, so any access before
     * initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var itemBackgroundAdapter: ItemBackgroundAdapter
    private val lstBackground: MutableList<BackgroundModel> = mutableListOf()

    override fun initView() {
        super.initView()
        EzAdControl.getInstance(this).showAds()
        setImageDraw(viewModel.bmtRemove.value)
        itemBackgroundAdapter = ItemBackgroundAdapter(this, mutableListOf())
        binding.rcvBackground.adapter = itemBackgroundAdapter
        // The first gradient style is shown before any item is tapped, so Config.dataStyleGradient
        // must not be empty or this throws IndexOutOfBoundsException.
        updateImagePreview(backgroundModel = Config.dataStyleGradient[0])
        initData()
    }

    private fun initData() {
        // The "Custom" tab is added first, at index 0, followed by one tab per style in the order
        // getStyles returns them.
        initTabLayout(viewModel.getStyles())
        // The view model outlives this screen: start its list on the "Custom" tab selected above.
        viewModel.styleSelectedLiveData.value = "Custom"
        // The observer is tied to this activity's lifecycle; each new list replaces the adapter
        // contents and redraws every row.
        viewModel.getBackgrounds().observe(this) {
            itemBackgroundAdapter.setList(it)
            itemBackgroundAdapter.notifyDataSetChanged()
        }
    }


    private fun setImageDraw(bitmap: Bitmap?) {
        binding.stickerView.apply {
            // The current sticker is removed first, so calling this again replaces the image
            // instead of stacking a second copy.
            removeCurrentSticker()
            setBackgroundColor(resources.getColor(android.R.color.transparent))
            addSticker(
                DrawableSticker(
                    BitmapDrawable(resources, bitmap)
                ),
                1.0f
            )
        }
    }

    private fun initTabLayout(lstData: List<ResourceModel>) {
        binding.tabBackground.removeAllTabs()
        binding.tabBackground.addTab(binding.tabBackground.newTab().setText("Custom"))
        lstData.forEach {
            binding.tabBackground.addTab(binding.tabBackground.newTab().setText(it.name))
        }
        // The first child of a TabLayout is the strip that holds the tab views in tab order, so
        // index i matches tab i; setMargins takes raw pixels, so 15 is not scaled to screen
        // density.
        for (i in 0 until binding.tabBackground.tabCount) {
            val tabView = (binding.tabBackground.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams =
                tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 0, 15, 0)
            tabView.requestLayout()
        }
    }

    override fun initListener() {
        super.initListener()
        // Items are told apart by comparing frontGround with the decimal string of a drawable
        // resource id, so an item whose frontGround holds that number as text counts as the picker
        // item.
        itemBackgroundAdapter.itemSelectListener = { item ->
            // Custom item: let the user pick a picture as background
            if (item.frontGround == "${R.drawable.bg_select_image}") {
                // API 33 and later ask for READ_MEDIA_IMAGES and older versions ask for
                // WRITE_EXTERNAL_STORAGE; if the permission is denied, nothing happens and the
                // previous selection stays.
                requestPermission({
                    if (it) {
                        selectPicturesGranted2(getString(R.string.select_picture), false) {
                            itemBackgroundAdapter.itemSelected = item
                            itemBackgroundAdapter.notifyDataSetChanged()
                            // The picker item is marked selected even when the user picks nothing;
                            // only a non-empty result replaces the back preview, and the front
                            // preview keeps its current image.
                            if (it.isNotEmpty()) {
                                Glide.with(this)
                                    .load(it[0])
                                    .into(binding.imPreviewBack)
                            }
                        }
                    }
                },
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        Manifest.permission.READ_MEDIA_IMAGES
                    else
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                itemBackgroundAdapter.itemSelected = item
                itemBackgroundAdapter.notifyDataSetChanged()
                updateImagePreview(itemBackgroundAdapter.itemSelected)
            }
        }

        binding.tabBackground.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                loadBackgroundData(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting the current tab posts nothing, so tapping the active tab does not reload
            // its list.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.imBack.setOnClickListener(this)
        binding.imNext.setOnClickListener(this)
        binding.imSave.setOnClickListener(this)
    }

    private fun loadBackgroundData(tab: TabLayout.Tab?) {
        tab?.let {
            // postValue delivers the style name on the main thread at a later point, not
            // immediately.
            viewModel.styleSelectedLiveData.postValue(tab.text.toString())
        }
    }


    private fun updateDataRcv(data: MutableList<BackgroundModel>) {
        lstBackground.clear()
        lstBackground.addAll(data)
        itemBackgroundAdapter.notifyDataSetChanged()
        binding.rcvBackground.scrollToPosition(0)
    }

    private fun updateImagePreview(backgroundModel: BackgroundModel) {
        if (backgroundModel.frontGround.contains("/") || backgroundModel.background.contains("/")) {
            binding.imTransparent.visibility = View.GONE
            Glide.with(this).load(backgroundModel.frontGround)
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imPreviewFront)
            Glide.with(this).load(backgroundModel.background)
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imPreviewBack)
        } else {
            // Transparent item: clear both previews
            if (backgroundModel.frontGround == "${R.drawable.bg_custom}") {
                binding.imTransparent.visibility = View.VISIBLE
                Glide.with(this).load(0).into(binding.imPreviewFront)
                Glide.with(this).load(0).into(binding.imPreviewBack)
            }
        }
    }

    override fun onBackPressed() {
        // The screen closes only when the discard dialog reports true; otherwise it stays open.
        showDialogDiscard { if (it) super.onBackPressed() }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.im_back -> {
                showDialogDiscard { if (it) finish() }
            }
            R.id.im_next -> {
                // The sticker is deselected before lnDrawing is captured, so the sticker view's
                // selection controls are not part of the image.
                binding.stickerView.setHandlingSticker(null)
                viewModel.createUriImageFromView(binding.lnDrawing) {
                    // The callback gets a null Uri when the capture fails, which only shows an
                    // error toast.
                    when {
                        it != null -> EditActivity.start(
                            this,
                            it,
                            true,
                            Config.REQUEST_CODE_EDIT_IMAGE)

                        else -> {
                            toast(getString(R.string.app_error))
                        }
                    }
                }
            }
            R.id.im_save -> {
                binding.stickerView.setHandlingSticker(null)
                viewModel.createBitmapImageFromView(binding.lnDrawing) {
                    when {
                        it != null -> {
                            // Only a non-null gallery Uri opens SuccessActivity; a null result
                            // ends here with no message.
                            viewModel.saveBitmapToGallery(it) {
                                when {
                                    it != null -> {
                                        // Uses the same request code as EditActivity, so
                                        // onActivityResult treats both the same way.
                                        startActivityForResult(Intent(
                                            this@BackgroundActivity,
                                            SuccessActivity::class.java
                                        ).apply {
                                            data = it
                                        }, Config.REQUEST_CODE_EDIT_IMAGE)
                                    }
                                }
                            }

                        }
                        else -> {
                            toast(getString(R.string.app_error))
                        }
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a cancelled result leaves the user on this screen.
        if (requestCode == Config.REQUEST_CODE_EDIT_IMAGE && resultCode == RESULT_OK) {
            // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and finishes the
            // activities above it. The "open creations" flag is copied from the returned intent,
            // and a negative request code means no result comes back.
            startActivityForResult(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.putExtra("open creations", data?.getBooleanExtra("open creations", false)), -1, null)
            // Finishing here keeps this screen from reappearing when the user goes back from
            // MainActivity.
            finish()
        }
    }

    override fun getViewBinding() = ActivityBackgroundBinding.inflate(LayoutInflater.from(this))
}
