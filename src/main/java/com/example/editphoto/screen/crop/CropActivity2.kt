package com.example.editphoto.screen.crop

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.example.editphoto.R
import com.example.editphoto.adapter.ItemCropAdapter
import com.example.editphoto.databinding.ActivityCrop2Binding
import com.example.editphoto.model.StackEdit
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.utils.Config
import com.example.editphoto.utils.Config.EditId
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

/**
 * The editor's crop: the ratios of Config.dataCrop over the working bitmap. Done pushes the crop
 * onto the undo stack, as every tool does, and finishes; EditActivity sees it through the stack.
 */
class CropActivity2 : BaseEditActivity<ActivityCrop2Binding>(),
    View.OnClickListener, CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {

    private var mOptions: CropImageOptions? = null
    private lateinit var itemCropAdapter: ItemCropAdapter
    /**
     * The bitmap before cropping: loaded into the crop view and kept as the "before" side of the
     * undo entry.
     */
    private val bmtInput by lazy { viewModel.getBitmapEdit(EditId.Crop.value) }

    private var onChanged = false

    override fun getViewBinding(): ActivityCrop2Binding {
        return ActivityCrop2Binding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        // The options come with the CropImage builder that EditActivity starts this screen with.
        intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")?.let {
            mOptions = it.getParcelable("CROP_IMAGE_EXTRA_OPTIONS")
        }
        binding.toolbar.tvTitle.text = resources.getText(R.string.crop)
        binding.cropImageView.setAutoZoomEnabled(false)
        // The crop view loads from a Uri, so the working bitmap is first cached as a file.
        bmtInput?.let { viewModel.bitmapToUri(it) { uri -> binding.cropImageView.setImageUriAsync(uri) } }

        itemCropAdapter = ItemCropAdapter(this, Config.dataCrop(this))
        binding.rcvCrop.adapter = itemCropAdapter
    }

    override fun onStart() {
        super.onStart()
        // A stopped screen gets no load or crop callbacks.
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
            mOptions?.let { options ->
                // The first window and rotation can only be applied once the image has loaded.
                binding.cropImageView.setCropRect(options.initialCropWindowRectangle)
                if (options.initialRotation > -1) {
                    binding.cropImageView.rotatedDegrees = options.initialRotation
                }
            }
        } else {
            toast(getString(R.string.app_error))
            finish()
        }
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult) {
        val uri = result.uri
        if (uri == null) {
            viewModel.isLoading.value = false
            toast(getString(R.string.app_error))
            return
        }
        viewModel.uriToBitmap(uri) { bmtResult ->
            viewModel.isLoading.value = false
            viewModel.pushDataUndo(StackEdit(EditId.Crop.value, bmtInput, bmtResult))
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        itemCropAdapter.itemSelectListener = {
            onChanged = true
            // Custom (0 by 0) frees the window; any other item fixes it to width:height.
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
        // The first entry, Custom, is the adapter's initial selection.
        itemCropAdapter.itemSelected = itemCropAdapter.list[0]
        itemCropAdapter.notifyDataSetChanged()
        binding.rcvCrop.smoothScrollToPosition(0)
        // Setting a ratio also fixes it, so the window is freed after, then set to the whole image.
        binding.cropImageView.setAspectRatio(1, 1)
        binding.cropImageView.setFixedAspectRatio(false)
        binding.cropImageView.setCropRect(null)
    }

    override fun onBackPressed() {
        if (onChanged) {
            showDialogDiscard {
                if (it) super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_close -> {
                if (onChanged) {
                    showDialogDiscard {
                        if (it) finish()
                    }
                } else {
                    finish()
                }
            }
            R.id.im_check -> {
                cropImage()
            }
            R.id.tv_reset -> {
                resetAll()
            }
        }
    }

    private fun cropImage() {
        viewModel.isLoading.value = true
        // The timestamp gives each crop its own file in the cache directory.
        val uri = Uri.fromFile(File(cacheDir.path + File.separator + "IMG_" + System.currentTimeMillis() + ".png"))
        val options = mOptions ?: CropImageOptions()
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
