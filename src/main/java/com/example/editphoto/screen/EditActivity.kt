/*
 * Runs the main photo-editing screen. The image Uri from start goes through the view model's
 * rotateOriginal, and the bitmap it returns becomes both the original and the edited bitmap, while
 * both stacks are reset. Observers on the undo stack and on bmtEdit redraw the preview and refresh
 * the undo/redo buttons, so every stack change shows the top entry's btmAffter, or the original
 * when the stack is empty. Bottom-bar items open separate tool screens. Saving either writes to
 * the gallery and opens SuccessActivity, or turns the bitmap into a Uri and returns it as this
 * activity's result.
 */
package com.example.editphoto.screen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.example.editphoto.R
import com.example.editphoto.databinding.ActivityEditBinding
import com.example.editphoto.dialog.DialogDownload
import com.example.editphoto.extension.lauchActivity
import com.example.editphoto.screen.adjustments.AdjustmentActivity
import com.example.editphoto.screen.crop.CropActivity2
import com.example.editphoto.screen.filterOverlay.FilterOverlayActivity
import com.example.editphoto.screen.fit.FitActivity
import com.example.editphoto.screen.sticker.StickerActivity
import com.example.editphoto.screen.structure.StructureActivity
import com.example.editphoto.screen.success.SuccessActivity
import com.example.editphoto.screen.text.AddTextActivity
import com.example.editphoto.utils.Config
import com.example.editphoto.viewmodel.ResourceViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import org.koin.android.ext.android.inject
import java.io.File
import java.util.Stack

class EditActivity : BaseEditActivity<ActivityEditBinding>() {

    companion object {
        private const val SAVE_GALLERY = "SAVE_GALLERY"
        private const val URI_IMAGE_INPUT = "URI_IMAGE_INPUT"
        /**
         * start's saveToGallery defaults to true, but saveGallery reads false when the extra is
         * absent. Callers that launch this screen some other way therefore get the Uri-result
         * path.
         */
        fun start(
            activity: Activity,
            uri: Uri?,
            saveToGallery: Boolean = true,
            requestCode: Int = 0
        ) {
            activity.startActivityForResult(Intent(activity, EditActivity::class.java).apply {
                putExtra(URI_IMAGE_INPUT, uri)
                putExtra(SAVE_GALLERY, saveToGallery)
            }, requestCode)
        }
    }

    private var dialogDownload: DialogDownload? = null
    /**
     * The intent is read lazily, on the first access in initView.
     */
    private val uriImage by lazy { intent.getParcelableExtra<Uri>(URI_IMAGE_INPUT) }
    private val saveGallery by lazy { intent.getBooleanExtra(SAVE_GALLERY, false) }
    private val resourceViewModel by inject<ResourceViewModel>()
    override fun initView() {
        super.initView()
        this.resourceViewModel.loadResourceEditor()
        if (uriImage != null) {
            // Only a Uri whose path names an existing file is loaded. Any other Uri shows the
            // toast and closes the screen.
            if (File(uriImage?.path).exists()) {
                viewModel.rotateOriginal(uriImage!!) {
                    viewModel.bmtOriginal.value = it
                    viewModel.bmtEdit.value = it
                    // The stacks are posted, not set, so the undo observer fires later. It then
                    // finds an empty stack and draws bmtOriginal, which is already assigned by
                    // then.
                    viewModel.stackRedo.postValue(Stack())
                    viewModel.stackUndo.postValue(Stack())
                }
            } else {
                toast(getString(R.string.cant_load_image))
                finish()
            }
        } else {
            toast(getString(R.string.cant_load_image))
            finish()
        }

        binding.bottomControl.apply {
            setupListData(Config.dataEdit(this@EditActivity))

        }
        // This can run before the posted stacks arrive. A null stack counts as empty, so both
        // buttons start disabled.
        setStateUndoRedo()

    }

    override fun onBackPressed() {
        showDialogDiscard {
            if (it) {
                super.onBackPressed()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // An empty or null stack falls back to bmtOriginal. Copying the same bitmap into bmtEdit
        // means a later save writes the state now on screen.
        viewModel.stackUndo.observe(this) {
            Glide.with(this)
                .load(if (!it.isNullOrEmpty()) it.peek().btmAffter else viewModel.bmtOriginal.value)
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                .into(binding.imDrawing)
            setStateUndoRedo()
            viewModel.bmtEdit.value = if (!it.isNullOrEmpty()) it.peek().btmAffter else viewModel.bmtOriginal.value
        }
        viewModel.bmtEdit.observe(this) {
            Glide.with(this)
                .load(it)
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                .into(binding.imDrawing)
        }

        binding.imBack.setOnClickListener {
            showDialogDiscard {
                if (it)
                    finish()
            }
        }

        binding.imSave.setOnClickListener {
            // Android 13 (TIRAMISU) and later asks for READ_MEDIA_IMAGES. Older versions ask for
            // WRITE_EXTERNAL_STORAGE. saveImage runs only through requestPermission's callback.
            requestPermission({
                saveImage()
            }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)

        }
        binding.imUndo.setOnClickListener {
            // true pops for undo and false for redo. The stack observer then redraws the preview
            // and button state.
            viewModel.popDataStack(true)
        }

        binding.imRedo.setOnClickListener {
            viewModel.popDataStack(false)
        }

        binding.bottomControl.itemClickListener = {
            if (!aVoidDoubleClick()) {
                when (it.id) {
                    Config.EditId.Crop.value -> {
                        CropImage.activity(null)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this, CropActivity2::class.java)
                    }
                    // Filter and Overlay open the same activity. The id passed tells it which mode
                    // to use.
                    Config.EditId.Filter.value -> {
                        FilterOverlayActivity.start(this, it.id)
                    }
                    Config.EditId.Overlay.value -> {
                        FilterOverlayActivity.start(this, it.id)
                    }
                    Config.EditId.Adjustments.value -> {
                        lauchActivity<AdjustmentActivity> {  }
                    }
                    Config.EditId.Fit.value -> {
                        lauchActivity<FitActivity> {  }
                    }
                    Config.EditId.Stucture.value -> {
                        lauchActivity<StructureActivity>()
                    }
                    Config.EditId.Sticker.value -> {
                        lauchActivity<StickerActivity> {  }
                    }
                    Config.EditId.Text.value -> {
                        lauchActivity<AddTextActivity>()
                    }
                }
                // The selection is cleared after each handled click, so no item stays highlighted
                // when the user returns.
                binding.bottomControl.setItemSelect(-1)
            }
        }
    }

    /**
     * Each button is enabled at full opacity only while its stack is non-empty. Otherwise it is
     * disabled at half opacity.
     */
    private fun setStateUndoRedo() {
        viewModel.stackUndo.value?.also {
            binding.imUndo.isEnabled = !it.isEmpty()
            binding.imUndo.alpha = if (it.isEmpty()) .5f else 1f
        } ?: run {
            binding.imUndo.isEnabled = false
            binding.imUndo.alpha = .5f
        }
        viewModel.stackRedo.value?.also {
            binding.imRedo.isEnabled = !it.isEmpty()
            binding.imRedo.alpha = if (it.isEmpty()) .5f else 1f
        } ?: run {
            binding.imRedo.isEnabled = false
            binding.imRedo.alpha = .5f
        }
    }

    override fun getViewBinding() = ActivityEditBinding.inflate(LayoutInflater.from(this))

    private fun saveImage() {
        if (saveGallery) {
            // If the gallery save returns a null Uri, the screen still finishes with RESULT_OK and
            // a null "uri image result".
            viewModel.saveBitmapToGallery(viewModel.bmtEdit.value) {
                it?.also {
                    showSuccessScreen(it)
                } ?: run {
                    finishEdit(it)
                }
            }
        } else {
            // If bmtEdit is null, nothing is saved and the screen stays open.
            viewModel.bmtEdit.value?.also {
                viewModel.bitmapToUri(it) { uri ->
                    finishEdit(uri)
                }
            }
        }
    }

    private fun showSuccessScreen(uri: Uri?) {
        val intent = Intent(this, SuccessActivity::class.java)
        intent.data = uri
        startActivityForResult(intent, Config.REQUEST_CODE_SUCCESS)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the success screen closes this one. The "open creations" flag is
        // passed on to the caller, and a missing data intent gives a null extra.
        if (requestCode == Config.REQUEST_CODE_SUCCESS && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra("open creations", data?.getBooleanExtra("open creations", false))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun finishEdit(uri: Uri?) {
        val intent = Intent()
        // Callers read the saved image back under this key.
        intent.putExtra("uri image result", uri)
        setResult(RESULT_OK, intent)
        finish()
    }

}
