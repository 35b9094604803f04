/*
 * Lets the user crop the bitmap held in SingleBitmap's bitmapCrop. The view model turns that
 * bitmap into a URI, which is loaded into a CropImageView; once loading finishes, the crop window
 * and rotation from intent options are applied. Picking an aspect-ratio preset locks or frees the
 * crop shape and marks the screen as changed, so closing or going back first asks whether to
 * discard. Confirming saves the crop asynchronously to a cache PNG, reads it back into a bitmap,
 * stores it in the same SingleBitmap slot and finishes with RESULT_OK. Crop view listeners are
 * attached in onStart and cleared in onStop.
 */
package com.example.template.screen.crop

import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.example.editphoto.utils.Config
import com.example.template.BaseTemplateActivity
import com.example.template.databinding.ActivityTemplateCrop2Binding
import com.example.template.model.SingleBitmap
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

class CropActivity2 : BaseTemplateActivity<ActivityTemplateCrop2Binding>(),
    View.OnClickListener, CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {

    /**
     * Null when the intent carries no CROP_IMAGE_EXTRA_BUNDLE; then no initial crop window or
     * rotation is applied, and cropImage falls back to default CropImageOptions.
     */
    private var mOptions: CropImageOptions? = null
    private lateinit var itemCropAdapter: com.example.editphoto.adapter.ItemCropAdapter
    /**
     * Lazy, so the shared bitmap is read once at first use in initView; later changes to the
     * singleton's field are not seen through this property.
     */
    private val bmtInput: Bitmap? by lazy { SingleBitmap.instance.bitmapCrop }

    /**
     * Set by any preset selection and cleared only by resetAll; it decides whether close and back
     * ask before leaving.
     */
    private var onChanged = false

    override fun getViewBinding(): ActivityTemplateCrop2Binding {
        return ActivityTemplateCrop2Binding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)?.let {
            mOptions = it.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS)
        }
        binding.toolbar.tvTitle.text = resources.getText(com.example.editphoto.R.string.crop)
        binding.cropImageView.setAutoZoomEnabled(false)
        // Loading is asynchronous, so the crop window and rotation are applied later, in
        // onSetImageUriComplete, once the view reports the image is set.
        bmtInput?.let { templateViewModel.bitmapToUri(it) { uri -> binding.cropImageView.setImageUriAsync(uri) } }

        itemCropAdapter = com.example.editphoto.adapter.ItemCropAdapter(this, Config.dataCrop(this))
        binding.rcvCrop.adapter = itemCropAdapter
    }

    override fun onStart() {
        super.onStart()
        binding.cropImageView.setOnSetImageUriCompleteListener(this)
        binding.cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding.cropImageView.setOnSetImageUriCompleteListener(null)
        binding.cropImageView.setOnCropImageCompleteListener(null)
    }

    override fun onSetImageUriComplete(view: CropImageView?, uri: Uri?, error: Exception?) {
        if (error == null) {
            if (mOptions != null) {
                // The options are applied only after the image has loaded, because the crop
                // rectangle and rotation act on the loaded image.
                binding.cropImageView.setCropRect(mOptions!!.initialCropWindowRectangle)
                // A negative initialRotation leaves the rotation untouched.
                if (mOptions!!.initialRotation > -1) {
                    binding.cropImageView.rotatedDegrees = mOptions!!.initialRotation
                }
            }
        } else {
            // A load failure closes the screen without setting a result.
            finish()
            this.toast(getString(com.example.editphoto.R.string.app_error))
        }
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult) {
        // The loading flag set in cropImage is cleared before the outcome is checked, so it is
        // reset on success and on failure.
        templateViewModel.isLoading().value = false
        // A failed crop has no output: the screen stays open on the picture as it was.
        val uri = result.uri ?: return toast(getString(com.example.editphoto.R.string.app_error))
        // The shared bitmap is replaced and RESULT_OK returned only after the saved file has been
        // decoded; the caller reads the cropped image from SingleBitmap.
        templateViewModel.uriToBitmap(uri) { bmtResult ->
            SingleBitmap.instance.bitmapCrop = bmtResult
            setResult(RESULT_OK)
            finish()
        }
    }


    override fun initListener() {
        super.initListener()
        itemCropAdapter.itemSelectListener = {
            onChanged = true
            if (it.width == 0 && it.height == 0) {
                binding.cropImageView.setFixedAspectRatio(false)
            } else {
                binding.cropImageView.setAspectRatio(it.width, it.height)
            }
        }
        binding.imClose.setOnClickListener(this)
        binding.imCheck.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
    }

    private fun resetAll() {
        onChanged = false
        // Returns the selection to the first preset, and the refresh redraws the highlight.
        itemCropAdapter.itemSelected = itemCropAdapter.list[0]
        itemCropAdapter.notifyDataSetChanged()
        // setAspectRatio locks the window to the ratio, so the unlock must come after it to leave
        // cropping free-form.
        binding.cropImageView.setAspectRatio(1, 1)
        binding.cropImageView.setFixedAspectRatio(false)
    }

    override fun onBackPressed() {
        // Leaving happens only when the discard dialog reports true; otherwise the screen stays
        // open.
        if (onChanged) {
            showDialogDiscard {
                if (it) {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.example.editphoto.R.id.im_close -> {
                if (onChanged) {
                    showDialogDiscard {
                        if (it) {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
            com.example.editphoto.R.id.im_check -> {
                cropImage()
            }
            com.example.editphoto.R.id.tv_reset -> {
                resetAll()
            }
        }
    }

    private fun cropImage() {
        templateViewModel.isLoading().value = true
        // The timestamp gives each output a new file name in the app cache directory.
        val uri = Uri.fromFile(File(cacheDir.path + File.separator + "IMG_" + System.currentTimeMillis() + ".png"))
        // Output format, quality and size come from the passed options, or the defaults without
        // them.
        (mOptions ?: CropImageOptions()).let { options ->
            binding.cropImageView.saveCroppedImageAsync(
                uri,
                options.outputCompressFormat,
                options.outputCompressQuality,
                options.outputRequestWidth,
                options.outputRequestHeight,
                options.outputRequestSizeOptions
            )
        }
    }
}
