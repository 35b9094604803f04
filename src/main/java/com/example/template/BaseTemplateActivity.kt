/*
 * Base for template-editing screens that shows a blocking loading dialog driven by the view
 * model's isLoading flag, opens the image picker once a media permission is granted, and turns
 * activity results into sticker changes. A picked image is decoded by the view model and parked in
 * SingleBitmap.instance.bitmapSelect; after an ad closes or fails to show, RemoveTemplateActivity
 * is started, and its OK result wraps that bitmap in an IMAGE DrawableSticker that takes the
 * selected sticker's place. Crop results follow the same route through
 * SingleBitmap.instance.bitmapCrop and a BACKGROUND sticker. SingleBitmap is the hand-off between
 * these screens and is set to null after each use.
 */
package com.example.template

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.baseproject.activity.BaseActivity
import com.example.baseproject.utils.HelperFunctions
import com.example.editphoto.photopicker.PickImageActivity
import com.example.editphoto.dialog.DialogLoading
import com.example.editphoto.utils.Config.REQUEST_CODE_SUCCESS
import com.example.template.model.SingleBitmap
import com.example.template.screen.remove.RemoveTemplateActivity
import com.example.template.viewmodel.TemplateViewModel
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import com.theartofdev.edmodo.cropper.CropImage

abstract class BaseTemplateActivity<B : ViewBinding> : BaseActivity<B>() {
    companion object {
        /**
         * The request codes must stay distinct from each other and from REQUEST_CODE_SUCCESS and
         * the crop library's code, because onActivityResult tells results apart only by this
         * number.
         */
        const val REQUEST_CODE_ADD_IMAGE = 1572
        const val REQUEST_INTENT_REMOVE = 1574
        const val REQUEST_CODE_REPLACE_STICKER = 1571
    }

    override fun initView() {
        window.apply {
            navigationBarColor = Color.BLACK
            // Setting 0 clears every system UI flag set earlier on the decor view, so the bars
            // fall back to their default look over the black colours set here.
            decorView.systemUiVisibility = 0
            HelperFunctions.setWindowFlag(
                this@BaseTemplateActivity,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                false
            )
            statusBarColor = resources.getColor(R.color.black)
        }
    }

    override fun initListener() {
        // A null value counts as false and hides the dialog; the observer is bound to this
        // activity's lifecycle.
        templateViewModel.isLoading.observe(this, { isLoading ->
            if (isLoading == true) {
                showProgressDialog()

            } else {
                hideProgressDialog()
            }
        })
    }

    /**
     * Lazy, so the provider is first asked when initListener or a result needs it, and the view
     * model survives configuration changes of this activity.
     */
    val templateViewModel: TemplateViewModel by lazy {
        ViewModelProvider(this)[TemplateViewModel::class.java]
    }

    private fun showProgressDialog() {
        // The null check keeps at most one dialog; further true values while it exists do nothing.
        if (progressDialog == null) {
            progressDialog =
                DialogLoading.ExtendBuilder(
                    this
                )
                    .setCancelable(false)
                    .setCanOntouchOutside(false).build() as DialogLoading
            progressDialog?.show()
        }
    }
    var progressDialog: DialogLoading? = null

    /**
     * The button labelled cancel reports false and the one labelled discard reports true, so
     * callers act only on true.
     */
    protected fun showDialogDiscard(result: (Boolean) -> Unit) {
        AlertDialog.Builder(this)
            .setPositiveButton(getString(com.example.editphoto.R.string.cancel)) { dialog, which ->
                result.invoke(false)
                dialog?.dismiss()
            }.setMessage(getString(com.example.editphoto.R.string.discard_edit))
            .setNegativeButton(getString(com.example.editphoto.R.string.discard)) { dialog, which ->
                result.invoke(true)
                dialog?.dismiss()
            }
            .show()
    }


    private fun hideProgressDialog() {
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
            // Reset so the next showProgressDialog builds a fresh dialog instead of skipping
            // because a dismissed one is still held.
            progressDialog = null
        }
    }

    /**
     * The requestCode travels to PickImageActivity and returns in onActivityResult; on API 33
     * (TIRAMISU) and later READ_MEDIA_IMAGES is asked, below it WRITE_EXTERNAL_STORAGE, and a
     * refusal simply does nothing.
     */
    fun selectSticker(requestCode: Int) {
        this.requestPermission({ isPermission ->
            if (isPermission) {
                PickImageActivity.start(
                    this, requestCode, true
                )
            }
        }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    init {
        // The photofilters stand-in does its pixel work in Java and ships no native part.
        try {
            // Runs when the activity object is constructed; the link error is swallowed so a
            // missing library never stops the screen from opening.
            System.loadLibrary("NativeImageProcessor")
        } catch (e: UnsatisfiedLinkError) {
        }
    }


    /**
     * Takes the single Uri from the picker, lets the view model rotate and scale it, and hands the
     * bitmap to result; a null Intent produces no callback.
     */
    private fun validateImagePicker(data: Intent?, result: (Bitmap) -> Unit) {
        data?.let {
            val list = arrayListOf<Uri>()
            val uri = data.getParcelableExtra<Uri>(PickImageActivity.URI_IMAGES_RESULT)
            uri?.let {
                list.add(it)
            }
            templateViewModel.rotateAndScaleUri(
                list[0]
            ) { bitmap ->
                result.invoke(bitmap)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Loading is cleared for every result, including cancelled ones.
        templateViewModel.isLoading.postValue(false)
        // Only RESULT_OK is handled, so a cancelled picker, remover or crop leaves the stickers as
        // they were.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CODE_SUCCESS -> finish()
                    REQUEST_CODE_ADD_IMAGE -> {
                        validateImagePicker(data) { bitmap ->
                            SingleBitmap.instance.bitmapSelect = bitmap
                           showAdsCallBack {
                               startActivityForResult(
                                   Intent(
                                       this@BaseTemplateActivity,
                                       RemoveTemplateActivity::class.java
                                   ),
                                   REQUEST_INTENT_REMOVE
                               )
                           }
                        }
                    }
                    REQUEST_CODE_REPLACE_STICKER -> {
                        validateImagePicker(data) { bitmap ->
                            (templateViewModel.stickerSelected.value as? DrawableSticker)?.run {
                                // The picked bitmap is used only when the selected sticker is an
                                // IMAGE DrawableSticker; for a background or any other sticker it
                                // is dropped.
                                if (this.type == Sticker.TYPE.IMAGE) {
                                    SingleBitmap.instance.bitmapSelect = bitmap
                                    showAdsCallBack {
                                        startActivityForResult(
                                            Intent(
                                                this@BaseTemplateActivity,
                                                RemoveTemplateActivity::class.java
                                            ),
                                            REQUEST_INTENT_REMOVE
                                        )
                                    }
                                }
                            }
                        }
                    }
                    REQUEST_INTENT_REMOVE -> {
                        // The new sticker copies id and lock state from the selected one so the
                        // view model replaces that same sticker rather than adding another.
                        DrawableSticker(
                            this@BaseTemplateActivity,
                            SingleBitmap.instance.bitmapSelect
                        ).let {
                            it.type = Sticker.TYPE.IMAGE
                            (templateViewModel.stickerSelected.value as? DrawableSticker)?.let { old ->
                                it.id = old.id
                                it.isLocked = old.isLocked
                            }
                            templateViewModel.replaceStickerCenterListener(it)
                            templateViewModel.stickerSelected.postValue(it)
                            // Cleared after the sticker is built so a later result cannot reuse a
                            // stale bitmap.
                            SingleBitmap.instance.bitmapSelect = null
                            // After one second the flag is flipped, so its new value always
                            // differs from the old one and observers of updateAdapterFilter
                            // refresh.
                            Handler().postDelayed({
                                templateViewModel.updateAdapterFilter.setValue(
                                    !templateViewModel.updateAdapterFilter.value!!
                                )
                            }, 1000)
                        }
                    }
                    // cropped background of the selected sticker
                    CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                        (templateViewModel.stickerSelected.value as? DrawableSticker)?.let {
                            // The original bitmap, blur radius and alpha carry over; only the crop
                            // comes from SingleBitmap.instance.bitmapCrop, which is then cleared.
                            DrawableSticker(
                                this@BaseTemplateActivity,
                                it.bitmapOriginal
                            ).let { newSticker ->
                                newSticker.id = it.id
                                newSticker.isLocked = it.isLocked
                                newSticker.type = Sticker.TYPE.BACKGROUND
                                newSticker.blurRadius = it.blurRadius
                                newSticker.bitmapCrop =
                                    SingleBitmap.instance.bitmapCrop
                                newSticker.alpha = it.alpha
                                templateViewModel.replaceStickerCenterListener(newSticker)
                                templateViewModel.stickerSelected.postValue(newSticker)
                                SingleBitmap.instance.bitmapCrop = null
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * onComplete runs when the ad is closed or fails to display, never on display itself, so
     * navigation waits until the ad is gone; the callback is registered on the shared EzAdControl
     * instance before showAds is called.
     */
    fun showAdsCallBack(onComplete: () -> Unit) {
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplayFaild() {
                onComplete.invoke()
            }

            override fun onDisplay() {

            }

            override fun onClosed() {
                onComplete.invoke()
            }
        }).showAds()
    }


}
