/*
 * Lets the user crop and rotate the bitmap that the view model holds for the crop edit, using
 * uCrop's gesture view, and records the result as an undoable step. initView turns the input
 * bitmap into a URI and loads it into the crop view, with a cache file as the output target. The
 * transform listener then clears the loading state and fades the view in. Picking an aspect-ratio
 * item or dragging the rotation wheel changes the crop view and sets onChanged, which decides
 * whether close and back ask before discarding. Confirming crops to the output file, reads it back
 * as a bitmap and pushes the before and after pair onto the undo stack before finishing.
 */
package com.example.editphoto.screen.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.example.editphoto.R
import com.example.editphoto.adapter.ItemCropAdapter
import com.example.editphoto.databinding.ActivityCropBinding
import com.example.editphoto.model.StackEdit
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.utils.Config
import com.example.editphoto.utils.Config.EditId
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView
import java.io.File
import java.util.Locale

class CropActivity : BaseEditActivity<ActivityCropBinding>(), View.OnClickListener {

    private lateinit var itemCropAdapter: ItemCropAdapter
    private lateinit var gestureCropImageView: GestureCropImageView
    private lateinit var overlayView: OverlayView
    /**
     * Set by any aspect pick, wheel scroll or reported rotation. While true, close and back go
     * through the discard dialog.
     */
    private var onChanged = false
    /**
     * Read lazily once, so the bitmap loaded into the view in initView is the same reference
     * stored as the before state of the undo entry in cropImage.
     */
    private val bmtInput by lazy { viewModel.getBitmapEdit(EditId.Crop.value) }


    override fun getViewBinding(): ActivityCropBinding {
        return ActivityCropBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        binding.toolbar.tvTitle.text = resources.getText(R.string.crop)
        gestureCropImageView = binding.ucropView.cropImageView
        overlayView = binding.ucropView.overlayView
        // Output path for the crop: a PNG in the cache dir named by the current millisecond
        // timestamp. It is passed to uCrop as the destination that cropAndSaveImage later writes
        // to.
        val file = cacheDir.path + File.separator + "IMG_" + System.currentTimeMillis() + ".png"
        // If the view model has no crop bitmap, nothing is loaded into the crop view.
        bmtInput?.also { bitmap ->
            viewModel.bitmapToUri(bitmap) {
                gestureCropImageView.setImageUri(it, Uri.fromFile(File(file)))
            }
        }
        itemCropAdapter = ItemCropAdapter(this, Config.dataCrop(this))
        binding.rcvCrop.adapter = itemCropAdapter
    }

    override fun initListener() {
        super.initListener()
        itemCropAdapter.itemSelectListener = {
            onChanged = true
            gestureCropImageView.targetAspectRatio =
                if (it.width == 0 && it.height == 0) 0f else {
                    setStageReset(true)
                    it.width.toFloat() / it.height.toFloat()
                }
            gestureCropImageView.setImageToWrapCropBounds()
        }
        binding.progressWheelView.setScrollingListener(object :
            HorizontalProgressWheelView.ScrollingListener {
            override fun onScrollStart() {
                // Stops any running wrap animation so it does not fight the user's drag.
                gestureCropImageView.cancelAllAnimations()
            }

            override fun onScroll(delta: Float, totalDistance: Float) {
                onChanged = true
                // Scroll delta is divided by 42, so a delta of 84 rotates the image by 2 degrees.
                gestureCropImageView.postRotate(delta / ROTATE_WIDGET_SENSITIVITY_COEFFICIENT)
            }

            override fun onScrollEnd() {
                gestureCropImageView.setImageToWrapCropBounds()
            }
        })

        gestureCropImageView.setTransformImageListener(object :
            TransformImageView.TransformImageListener {
            override fun onLoadComplete() {
                viewModel.isLoading.value = false
                binding.ucropView.animate().alpha(1f).setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                // Reset starts disabled because the freshly loaded image has no user change yet.
                setStageReset(false)
            }

            override fun onLoadFailure(e: Exception) {
                viewModel.isLoading.value = false
                toast(e.toString())
                // A load failure closes the screen and leaves the undo stack unchanged.
                finish()
            }

            override fun onRotate(currentAngle: Float) {
                if (currentAngle != 0f) setStageReset(true)
                // Shows the angle with one decimal and a degree sign, so 12.345 becomes 12.3°,
                // using the device locale's decimal separator.
                binding.tvAngle.text = String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle)
                onChanged = true
            }

            override fun onScale(currentScale: Float) {

            }
        })
        binding.imClose.setOnClickListener(this)
        binding.imCheck.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
    }

    /**
     * Enables or disables Reset and dims it to half opacity when disabled.
     */
    private fun setStageReset(isEnable: Boolean) {
        binding.tvReset.isEnabled = isEnable
        binding.tvReset.alpha = if (isEnable) 1f else 0.5f
    }

    /**
     * Returns to the first list item, ratio 0 and angle 0. Rotating by the negative current angle
     * undoes all accumulated rotation in one step, for example -30 after a 30-degree turn.
     * onChanged stays true.
     */
    private fun resetAll() {
        itemCropAdapter.itemSelected = itemCropAdapter.list[0]
        itemCropAdapter.notifyDataSetChanged()
        binding.rcvCrop.smoothScrollToPosition(0)
        gestureCropImageView.targetAspectRatio = 0f
        gestureCropImageView.postRotate(-gestureCropImageView.currentAngle)
        gestureCropImageView.setImageToWrapCropBounds()
        setStageReset(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_check -> {
                cropImage()
            }
            R.id.im_close -> {
                if (onChanged) {
                    showDialogDiscard {
                        if (it) finish()
                    }
                } else {
                    finish()
                }
            }
            R.id.tv_reset -> {
                resetAll()
            }
        }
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

    private fun cropImage() {

        viewModel.isLoading.value = true
        // PNG is lossless, so the quality value 100 does not change the output.
        gestureCropImageView.cropAndSaveImage(
            Bitmap.CompressFormat.PNG,
            100,
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    offsetX: Int,
                    offsetY: Int,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    // Reads the saved crop file back into a bitmap. The undo entry holds the input
                    // bitmap as before and this result as after, and the screen finishes only
                    // after the entry is pushed.
                    viewModel.uriToBitmap(resultUri) {
                        viewModel.pushDataUndo(
                            StackEdit(
                                EditId.Crop.value,
                                bmtInput,
                                it
                            )
                        )
                        finish()
                    }
                }

                override fun onCropFailure(t: Throwable) {
                    viewModel.isLoading.value = false
                    toast(t.localizedMessage)
                    // A crop failure closes the screen without pushing an undo entry.
                    finish()
                }
            })
    }

    override fun onStop() {
        super.onStop()
        // Stops crop view animations while the screen is not visible.
        gestureCropImageView.cancelAllAnimations()
    }

    companion object {
        private const val DATA_INTENT_CROP = "data intent crop"
        /**
         * Divisor that turns rotation wheel scroll distance into degrees.
         */
        const val ROTATE_WIDGET_SENSITIVITY_COEFFICIENT = 42
        /**
         * Launches the screen with the given function id in the intent extras.
         */
        fun start(activity: Activity, idFunction: Int) {
            val cropIntent = Intent(activity, CropActivity::class.java)
            cropIntent.putExtra(DATA_INTENT_CROP, idFunction)
            activity.startActivityForResult(cropIntent, RESULT_OK)
        }
    }
}
