/*
 * Shows an editable bitmap in a GPU surface view and lets the user pick an adjustment item, then
 * drag a degree seek bar to change its value, rebuilding the filter config from all items on each
 * change. The input bitmap comes from the view model for functionId. When the top undo entry came
 * from this tool, its config seeds each item's starting value. Apply renders the filtered result,
 * pushes a StackEdit holding input, output and config, then finishes. Close and back ask to
 * discard only after a slider move, and subclasses can override functionId, the item list and the
 * config builder.
 */
package com.example.editphoto.screen.adjustments

import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import com.example.baseproject.extensions.getSizeFitParent
import com.example.editphoto.R
import com.example.editphoto.adapter.ItemAdapter
import com.example.editphoto.databinding.ActivityAdjustmentsBinding
import com.example.editphoto.model.AdjustModel
import com.example.editphoto.model.ItemModel
import com.example.editphoto.model.StackEdit
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.utils.Config
import com.example.editphoto.widget.DegreeSeekBar
import org.wysaid.view.ImageGLSurfaceView

open class AdjustmentActivity : BaseEditActivity<ActivityAdjustmentsBinding>() {
    protected lateinit var adjustments: List<ItemModel>
    private lateinit var adapter: ItemAdapter
    /**
     * Set by the first seek bar scroll and never reset; it decides whether close and back show the
     * discard dialog.
     */
    private var onChanged = false
    protected open val functionId = Config.EditId.Adjustments.value
    /**
     * Lazy, so the view model is asked once per screen; a null input leaves the surface empty and
     * skips the resize.
     */
    private val bmtInput by lazy {
        viewModel.getBitmapEdit(functionId)
    }

    // Config of the latest undo entry when this tool made it, empty when the undo stack is empty
    protected val config by lazy {
        // Null when stackUndo holds no value or another tool made the top entry: then the input is
        // that entry's result and the sliders start at their defaults. Lazy, so it is read once
        // per screen and later pushes do not change it.
        viewModel.stackUndo.value?.run {
            if (isEmpty()) "" else peek()?.takeIf { it.editId == functionId }?.dataConfig
        }
    }

    /**
     * Recomputed on every read from the items' current values, so it always matches the latest
     * slider state.
     */
    protected open val adjustmentConfig
        get() = AdjustmentsData.adjustConfig(adjustments)


    override fun initView() {
        super.initView()
        resizeImageParent()
        binding.toolbar.tvTitle.text = resources.getText(R.string.adjustments)
        adjustments = getItemModels()
        adapter = ItemAdapter(this, adjustments) {
            adjustItemClick(it)
        }
        binding.rcvItem.adapter = adapter

        // Loading waits until the GL surface exists; the bitmap goes through createBitmapQuality
        // with 1024 first, and the current config is applied straight after so restored values
        // show at once.
        binding.imGLSurfaceView.setSurfaceCreatedCallback {
            bmtInput?.let {
                viewModel.createBitmapQuality(it, 1024) { bmt ->
                    binding.imGLSurfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT)
                    binding.imGLSurfaceView.setImageBitmap(bmt)
                    binding.imGLSurfaceView.setFilterWithConfig(adjustmentConfig)
                }

            }
        }
        // The delayed click on the first item sets the seek bar's range and position; indexing [0]
        // needs getItemModels to return at least one item.
        binding.root.postDelayed({
            adjustItemClick(adjustments[0])
        }, 100)
        config?.let {
            Log.d(TAG, it)
        }

    }

    private fun resizeImageParent() {
        // post runs after layout, so imageParent has measured width and height; the surface view
        // is then sized to the bitmap's fit inside that box.
        binding.imageParent.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bmtInput?.let {
                    val paramResize = it.getSizeFitParent(
                        binding.imageParent.width, binding.imageParent.height
                    )
                    binding.imGLSurfaceView.apply {
                        layoutParams.width = paramResize.width
                        layoutParams.height = paramResize.height
                    }
                }
            }

        }

    }

    override fun initListener() {
        super.initListener()
        binding.sbValue.setScrollingListener(object : DegreeSeekBar.ScrollingListener {
            override fun onScrollStart() {
            }

            // Only the selected item changes, and with none selected the scroll is ignored; the
            // model converts the degrees using SEEK_BAR_LENGTH, and the whole config is sent to
            // the view again.
            override fun onScroll(currentDegrees: Int) {
                adjustments.firstOrNull {
                    it.isSelected
                }?.let {
                    onChanged = true
                    (it as AdjustModel).updateCurrentValue(SEEK_BAR_LENGTH, currentDegrees)
                    binding.imGLSurfaceView.setFilterWithConfig(adjustmentConfig)
                    Log.d(
                        TAG,
                        AdjustmentsData.adjustConfig(adjustments)
                    )
                }
            }

            override fun onScrollEnd() {
            }
        })

        binding.ivClose.setOnClickListener {
            if (onChanged) {
                showDialogDiscard {
                    if (it) finish()
                }
            } else {
                finish()
            }
        }
        binding.ivApply.setOnClickListener {
            // finish runs whether or not a bitmap comes back; on null only a toast is shown and
            // nothing is pushed.
            viewModel.getResultBitmapEffect(binding.imGLSurfaceView) { bitmapEdit ->
                if (bitmapEdit != null) {
                    viewModel.pushDataUndo(
                        StackEdit(
                            functionId,
                            bmtInput,
                            bitmapEdit,
                            adjustmentConfig
                        )
                    )
                } else toast(getString(R.string.app_error))

                finish()
            }

        }
        // Holding the button shows the unfiltered image through an empty config; up or cancel puts
        // the current config back.
        binding.ivCompare.setOnTouchListener { v, event ->
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.imGLSurfaceView.setFilterWithConfig("")
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.imGLSurfaceView.setFilterWithConfig(adjustmentConfig)
                    false
                }
                else -> true
            }

        }
    }

    /**
     * Uses the same discard rule as the close button.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (onChanged) {
            showDialogDiscard {
                if (it) super.onBackPressed()
            }
        } else super.onBackPressed()
    }

    /**
     * The range and position come from the model's range for SEEK_BAR_LENGTH, truncated to Int;
     * then all flags are cleared and only the first item with a matching code is marked selected.
     */
    fun adjustItemClick(itemModel: ItemModel) {
        (itemModel as AdjustModel).getRange(SEEK_BAR_LENGTH).run {
            binding.sbValue.setDegreeRange(
                min.toInt(),
                max.toInt()
            )
            binding.sbValue.currentDegrees = current.toInt()
        }

        adjustments.forEach {
            it.isSelected = false
        }
        adjustments.find {
            it.code == itemModel.code
        }?.isSelected = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Each default model takes the value parsed from the restored config; an empty result keeps
     * the default, and a non-numeric one makes toFloat throw.
     */
    protected open fun getItemModels(): MutableList<ItemModel> = AdjustmentsData.adjustModels(this).map {
        (it as AdjustModel).apply {
            // The screen's config: inside apply, a bare config would be the model's own format.
            this@AdjustmentActivity.config?.let { config ->
                val value = it.parseValue(config)
                if (value.isNotEmpty()) currentValue = value.toFloat()
            }
        }
    }.toMutableList()


    override fun getViewBinding(): ActivityAdjustmentsBinding {
        return ActivityAdjustmentsBinding.inflate(LayoutInflater.from(this))
    }

    override fun onResume() {
        super.onResume()
        binding.imGLSurfaceView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.imGLSurfaceView.release()
        binding.imGLSurfaceView.onPause()
    }

    companion object {
        const val TAG = "Adjustment"
        /**
         * Length handed to the models for range and degree-to-value conversion.
         */
        const val SEEK_BAR_LENGTH = 100
    }
}
