/*
 * Shows the images of viewModel.lstCollection in a pager, starting at the page passed as the
 * "index image" extra, and lets the user share or delete the page shown. Deletion goes from a
 * confirmation dialog to deleteImage. There a media scan turns the file path into a content uri,
 * the content resolver deletes it, and removeItemList drops the page on the main thread. On
 * Android R and later, a recoverable security error launches the system delete-consent request
 * instead.
 */
package com.ai.avatar.magic.screen.slideshow

import android.app.RecoverableSecurityException
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import com.ai.avatar.magic.R
import com.ai.avatar.magic.adapter.SlideshowAdapter
import com.ai.avatar.magic.databinding.ActivitySlideshowBinding
import com.ai.avatar.magic.dialog.DialogMessage
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.utils.Config
import com.example.baseproject.dialog.BaseDialog
import com.google.android.gms.ads.ez.EzAdControl

class SlideshowActivity : BaseRemoveActivity<ActivitySlideshowBinding>(),
    View.OnClickListener {
    private lateinit var slideshowAdapter: SlideshowAdapter
    override fun getViewBinding() = ActivitySlideshowBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        EzAdControl.getInstance(this).showAds()
        // Falls back to page 0 when the intent or the extra is missing.
        val index = intent?.getIntExtra("index image", 0)
        viewModel.lstCollection.value?.let {
            // slideshowAdapter is assigned only here, when the collection has a value; deleteImage
            // and removeItemList read it.
            slideshowAdapter = SlideshowAdapter(this, it)
            binding.viewPager.adapter = slideshowAdapter
            binding.viewPager.setCurrentItem(index ?: 0)
            // The pager is made visible 500 ms after the start page is set.
            Handler().postDelayed({
                binding.viewPager.visibility = View.VISIBLE
            }, 500)
        }

    }

    override fun initListener() {
        super.initListener()
        binding.imBack.setOnClickListener(this)
        binding.imShare.setOnClickListener(this)
        binding.imDelete.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_back -> finish()
            R.id.im_share -> {
                viewModel.lstCollection.value?.let {
                    try {
                        // Shares the file behind the page now shown. An index outside the list
                        // throws and lands in the catch, which shows an error toast.
                        shareImage(it[binding.viewPager.currentItem].path)
                    } catch (e: Exception) {
                        toast(getString(R.string.app_error))
                    }
                }

            }
            R.id.im_delete -> {
                // The image is deleted only after the user confirms; cancel just dismisses the
                // dialog.
                DialogMessage.ExtendBuilder(this)
                    .setLabel(getString(R.string.you_want_delete))
                    .setTitle(getString(R.string.delete))
                    .onSetPositiveButton(getString(R.string.ok)) { dialog: BaseDialog<*, *>, _ ->
                        deleteImage()
                        dialog.dismiss()
                    }.onSetNegativeButton(getString(R.string.cancel)) {
                        it.dismiss()
                    }.build().show()
            }
        }
    }

    private fun deleteImage() {

        // Captured before the asynchronous scan, so the callback deletes and removes the page that
        // was current when the user confirmed.
        val currentPosition = binding.viewPager.currentItem
        if (!slideshowAdapter.list.isNullOrEmpty()) {
            // Scanning the path yields its media content uri, which the callback then deletes
            // through the content resolver.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(slideshowAdapter.list[currentPosition].path),
                null
            ) { _, uri ->
                try {
                    // A failed scan (e.g. the file is already gone) answers a null uri: nothing is
                    // deleted.
                    val deleteCount = uri?.let { contentResolver.delete(it, null, null) } ?: 0
                    // Only a deleted row removes the item from the list.
                    if (deleteCount > 0) {
                        // Update the UI and remove item from gallery
                        removeItemList(currentPosition)
                    } else {
                        // Posted to the main thread, since the scan callback does not run on it.
                        runOnUiThread { toast(getString(R.string.app_error)) }
                    }
                } catch (securityException: SecurityException) {
                    // Files owned by other apps need the user's consent before they can be deleted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && securityException is RecoverableSecurityException
                    ) {
                        // The uri is non-null here, because the exception can come only from the
                        // delete call, which runs only with a uri. The consent screen is launched
                        // under Config.REQUEST_CODE_DELETE_IMAGE. Below Android R, or for other
                        // security errors, nothing happens.
                        val editPendingIntent =
                            MediaStore.createDeleteRequest(contentResolver, listOf(uri))
                        startIntentSenderForResult(
                            editPendingIntent.intentSender,
                            Config.REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0, null
                        )

                    }
                }
            }
        }


    }

    private fun removeItemList(currentPosition: Int) {
        // UI work here must run on the main thread because this is reached from the scan callback.
        // The position is the one whose file was deleted, whatever page shows by now.
        runOnUiThread {
            // Removes the item from the view model's list, then tells the adapter which position
            // left, so the pager moves later pages down by one.
            viewModel.lstCollection.value?.removeAt(currentPosition)
            slideshowAdapter.notifyItemRemoved(currentPosition)
            toast(resources.getString(R.string.delete_success))
            // Closes the screen once the last image is deleted, since no page is left to show.
            if (slideshowAdapter.list.isEmpty()) {
                finish()
            }
        }

    }

}
