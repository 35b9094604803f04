/*
 * Lets the user crop and rotate the bitmap held in SingleBitmap.instance.bitmapCrop, using uCrop's
 * GestureCropImageView with a list of aspect-ratio presets and a rotation wheel. The bitmap is
 * turned into a Uri through the view model and loaded into the crop view, with a timestamped PNG
 * path in the cache directory as the output. When the user confirms, the crop is saved to that
 * file and read back as a bitmap. The result replaces the same singleton field, and the activity
 * finishes with RESULT_OK. The reset button is enabled only after a ratio, rotation or load
 * change.
 */
package com.example.template.screen.crop

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.example.template.BaseTemplateActivity
import com.example.template.R
import com.example.template.databinding.ActivityTemplateCropBinding
import com.example.template.model.SingleBitmap
import com.example.template.utils.Config
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView
import java.io.File
import java.util.Locale

class CropActivity : BaseTemplateActivity<ActivityTemplateCropBinding>(), View.OnClickListener {
    /**
     * Read lazily on first use, so it is the singleton's bitmap at that moment; it may be null.
     */
    private val bmtInput by lazy {
        SingleBitmap.instance.bitmapCrop
    }
    private lateinit var itemCropAdapter: ItemCropAdapter
    private lateinit var gestureCropImageView: GestureCropImageView
    private lateinit var overlayView: OverlayView

    companion object {
        const val REQUEST_INTENT_CROP = 1234

        // Divisor turning the wheel's scroll delta into a rotation angle.
        const val ROTATE_WIDGET_SENSITIVITY_COEFFICIENT = 42
    }

    override fun initView() {
        super.initView()
        binding.tvTitle.text = resources.getText(R.string.crop)
        gestureCropImageView = binding.ucropView.cropImageView
        overlayView = binding.ucropView.overlayView
        gestureCropImageView.setImageBitmap(bmtInput)
        // Because of the timestamp, each opening of the screen writes to its own file.
        val fileOutput = cacheDir.path + File.separator + "IMG_" + System.currentTimeMillis() + ".png"
        // With a null input no Uri is loaded, so onLoadComplete never fires and the view is not
        // faded in.
        bmtInput?.let { bmp ->
            templateViewModel.bitmapToUri(bmp) {
                gestureCropImageView.setImageUri(it, Uri.fromFile(File(fileOutput)))
            }
        }
        // The adapter's list is indexed from 0 by resetAll, so dataCrop must return at least one
        // item.
        itemCropAdapter = ItemCropAdapter(this, Config.dataCrop(this))
        binding.rcvCrop.adapter = itemCropAdapter
    }

    override fun initListener() {
        super.initListener()
        // A 0 by 0 preset gives ratio 0f and leaves the reset state as it is; any other preset
        // enables reset, e.g. 16 by 9 gives 1.777.
        itemCropAdapter.itemSelectListener = { item ->
            val ratioX = item.width
            val ratioY = item.height
            val ratio = if (ratioX == 0 && ratioY == 0) {
                0f
            } else {
                setStageReset(true)
                ratioX / ratioY.toFloat()
            }
            gestureCropImageView.targetAspectRatio = ratio
            gestureCropImageView.setImageToWrapCropBounds()
        }
        binding.progressWheelView.setScrollingListener(object : HorizontalProgressWheelView.ScrollingListener {

            override fun onScrollStart() {
                // Stops any running wrap or zoom animation so it does not fight the drag.
                gestureCropImageView.cancelAllAnimations()
            }

            override fun onScroll(delta: Float, totalDistance: Float) {
                // A scroll delta of 84 rotates the image by 2 degrees.
                gestureCropImageView.postRotate(delta / ROTATE_WIDGET_SENSITIVITY_COEFFICIENT)
            }

            override fun onScrollEnd() {
                gestureCropImageView.setImageToWrapCropBounds()
            }
        })
        gestureCropImageView.setTransformImageListener(object : TransformImageView.TransformImageListener {
            override fun onLoadComplete() {
                // Clears the loading state, fades the crop view in over 300 ms and disables reset
                // for the freshly loaded image.
                templateViewModel.isLoading().value = false
                binding.ucropView.animate().alpha(1f).setDuration(300).interpolator =
                    AccelerateInterpolator()
                setStageReset(false)
            }

            override fun onLoadFailure(e: Exception) {
                templateViewModel.isLoading().value = false
                toast(e.toString())
                // The screen closes on a load error, so there is no half-loaded state to handle.
                finish()
            }

            override fun onRotate(currentAngle: Float) {
                // An angle of exactly 0 leaves the reset state untouched rather than disabling it.
                if (currentAngle != 0f) {
                    setStageReset(true)
                }
                // Shows one decimal, e.g. 12.345 becomes 12.3°, using the device locale's decimal
                // separator.
                binding.tvAngle.text = String.format(Locale.getDefault(), "%.1f°", currentAngle)
            }

            override fun onScale(currentScale: Float) {}

        })
        binding.apply {
            imClose.setOnClickListener(this@CropActivity)
            imCheck.setOnClickListener(this@CropActivity)
            tvReset.setOnClickListener(this@CropActivity)
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.im_close -> {
                finish()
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
        // Stays true on success until finish; only the failure path clears it.
        templateViewModel.isLoading().value = true
        gestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.PNG, 100, object :
            BitmapCropCallback {
            override fun onBitmapCropped(
                resultUri: Uri,
                offsetX: Int,
                offsetY: Int,
                imageWidth: Int,
                imageHeight: Int
            ) {
                templateViewModel.uriToBitmap(resultUri) { bmp ->
                    SingleBitmap.instance.bitmapCrop = bmp
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            override fun onCropFailure(t: Throwable) {
                templateViewModel.isLoading().value = false
                toast(t.localizedMessage)
                finish()
            }

        })
    }

    private fun resetAll() {
        // Selects the first preset and redraws the list so the highlight moves to it.
        itemCropAdapter.itemSelected = itemCropAdapter.list[0]
        itemCropAdapter.notifyDataSetChanged()
        binding.rcvCrop.smoothScrollToPosition(0)
        gestureCropImageView.targetAspectRatio = 0f
        // Rotating by minus the current angle brings the total rotation back to 0.
        gestureCropImageView.postRotate(-gestureCropImageView.currentAngle)
        gestureCropImageView.setImageToWrapCropBounds()
        setStageReset(false)
    }

    private fun setStageReset(isEnable: Boolean) {
        binding.tvReset.isEnabled = isEnable
        // A disabled reset button is shown at half opacity.
        binding.tvReset.alpha = if (isEnable) 1f else 0.5f
    }

    override fun getViewBinding(): ActivityTemplateCropBinding {
        return ActivityTemplateCropBinding.inflate(LayoutInflater.from(this))
    }

    override fun onStop() {
        super.onStop()
        // Stops animations while the screen is not visible.
        gestureCropImageView.cancelAllAnimations()
    }
}
