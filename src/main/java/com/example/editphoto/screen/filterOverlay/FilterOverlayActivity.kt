/*
 * Hosts a screen that previews a filter or overlay effect on the bitmap being edited, and commits
 * it. The launch extra picks the mode: the Filter id shows filter groups and any other id shows
 * overlay groups. Each comes from downloaded data when present and from built-in config otherwise.
 * The view model renders one thumbnail per item; picking an item sets its effect config on the GL
 * view at the current intensity, and the degree bar then adjusts that intensity. The check button
 * renders the result through the view model, pushes an undo entry, publishes the new bitmap and
 * closes; closing or going back after any change asks to discard first.
 */
package com.example.editphoto.screen.filterOverlay

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.example.baseproject.extensions.getSizeFitParent
import com.example.editphoto.R
import com.example.editphoto.adapter.FilterGroupAdapter
import com.example.editphoto.databinding.ActivityFilterOverlayBinding
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.model.StackEdit
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.utils.Config
import com.example.editphoto.widget.DegreeSeekBar
import com.safedk.android.utils.Logger
import org.wysaid.view.ImageGLSurfaceView

class FilterOverlayActivity : BaseEditActivity<ActivityFilterOverlayBinding>(), View.OnClickListener {
    private lateinit var filterGroupAdapter: FilterGroupAdapter

    /**
     * Config string of the picked item; stays null until a pick, and the check button commits only
     * when it is non-empty.
     */
    private var effect: String? = null

    /**
     * Set by a pick or by any scroll of the degree bar; it makes close and back show the discard
     * dialog first.
     */
    private var onChanged = false

    /**
     * Intensity from 0 to 1, starting at 0.8 to match the bar's initial 80 of 100; it is reapplied
     * on every new pick, so switching effects keeps the chosen strength.
     */
    private var degrees = 0.8f

    /**
     * Mode id from the launch extra: 0 if the extra is missing, null if there is no intent;
     * compared with Config.EditId values and stored in the undo entry.
     */
    private val idFunction by lazy {
        intent?.getIntExtra(DATA_INTENT_FILTER, 0)
    }

    /**
     * Source bitmap fetched once from the view model for this mode and reused for sizing, display
     * and the undo entry.
     */
    private val bmtInput by lazy {
        viewModel.getBitmapEdit(idFunction)
    }

    override fun initView() {
        super.initView()
        resizeImageParent()
        when (idFunction) {
            Config.EditId.Filter.value -> {
                binding.toolbar.tvTitle.text = resources.getText(R.string.filter)
            }
            Config.EditId.Overlay.value -> {
                binding.toolbar.tvTitle.text = resources.getText(R.string.overlay)
            }
            else -> {}
        }

        try {
            // The bitmap is handed over only once the GL surface exists, since there is nothing to
            // upload it to before then.
            binding.imGLSurfaceView.setSurfaceCreatedCallback {
                binding.imGLSurfaceView.setImageBitmap(bmtInput)
            }
            binding.imGLSurfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT)
        } catch (e: Exception) {
        }

        // Positions 0..100 become intensity by dividing by 100 in onScroll.
        binding.degreeSeekBar.setDegreeRange(0, 100)
        binding.degreeSeekBar.currentDegrees = 80
        binding.degreeSeekBar.invalidate()

        if (intent != null) {
            val dataOverlay = if (idFunction == Config.EditId.Filter.value) {
                if (DataSourceDownload.isDownloaded(this, "filters")) {
                    DataSourceDownload.getDataFilter(this)
                } else {
                    Config.dataFilter(this)
                }
            } else {
                if (DataSourceDownload.isDownloaded(this, "overlay")) {
                    DataSourceDownload.getDataOverlay(this)
                } else {
                    Config.dataOverlay(this)
                }
            }

            // Thumbnails arrive as one flat list, and the loop hands them out group by group, bean
            // by bean, so the list's order must follow that nesting: groups of 3 and 2 beans take
            // indices 0-2 and 3-4.
            viewModel.loadListDataFilterOverlay(dataOverlay) { listOverlay ->
                if (listOverlay.isNotEmpty()) {
                    var i = 0
                    dataOverlay.forEach {
                        it.beans.forEach { bean ->
                            bean.bmtFiler = listOverlay[i]
                            i++
                        }
                    }

                    filterGroupAdapter = FilterGroupAdapter(this, dataOverlay)
                    // Config and current intensity are applied together, so a new effect starts at
                    // the strength the bar already shows.
                    filterGroupAdapter.itemFilterSelected = {
                        effect = it.config
                        onChanged = true
                        binding.degreeSeekBar.visibility = View.VISIBLE
                        binding.imGLSurfaceView.setFilterWithConfig(effect)
                        binding.imGLSurfaceView.setFilterIntensity(degrees)
                    }
                    binding.rcvFilter.adapter = filterGroupAdapter
                }
            }
        }
    }

    private fun resizeImageParent() {
        // Posted so the parent has been laid out and reports its real width and height; the GL
        // view is then sized to the bitmap's fit within that box.
        binding.imageParent.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bmtInput?.let {
                    val sizeNew = it.getSizeFitParent(binding.imageParent.width, binding.imageParent.height)
                    binding.imGLSurfaceView.layoutParams.width = sizeNew.width
                    binding.imGLSurfaceView.layoutParams.height = sizeNew.height
                }
            }
        }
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

    override fun initListener() {
        super.initListener()
        binding.imClose.setOnClickListener(this)
        binding.imCheck.setOnClickListener(this)
        binding.degreeSeekBar.setScrollingListener(object : DegreeSeekBar.ScrollingListener {
            override fun onScrollStart() {
            }

            override fun onScroll(currentDegrees: Int) {
                this@FilterOverlayActivity.onChanged = true
                // Converts the bar position to intensity, e.g. 45 becomes 0.45f.
                degrees = currentDegrees / 100.0f
                binding.imGLSurfaceView.setFilterIntensity(degrees)
            }

            override fun onScrollEnd() {
            }

        })
    }

    override fun getViewBinding() = ActivityFilterOverlayBinding.inflate(LayoutInflater.from(this))

    override fun onBackPressed() {
        // With changes pending, back goes through the discard dialog and proceeds only when it
        // answers true.
        if (onChanged) showDialogDiscard {
            if (it) super.onBackPressed()
        } else super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_close -> {
                if (onChanged) showDialogDiscard {
                    if (it) finish()
                } else finish()
            }
            R.id.im_check -> {
                // With no effect picked there is nothing to apply, so the screen closes without an
                // undo entry.
                if (!TextUtils.isEmpty(effect)) {
                    try {
                        // Reads the rendered image back from the GL view; a bitmap is pushed to
                        // the undo stack with the source bitmap and config, then published as the
                        // current edit bitmap, while null only shows an error.
                        viewModel.getResultBitmapEffect(binding.imGLSurfaceView) {
                            it?.let {
                                viewModel.pushDataUndo(StackEdit(idFunction, bmtInput, it, effect))
                                viewModel.bmtEdit.value = it
                            } ?: run {
                                toast(getString(R.string.app_error))
                            }
                            // Finishes once the result is in, whether it delivered a bitmap or an
                            // error toast: onPause releases the view that renders it.
                            finish()
                        }
                    } catch (ex: Exception) {
                        // Exceptions thrown while starting the read-back also show the error and
                        // close.
                        toast(getString(R.string.app_error))
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Extra key shared by start, which writes the mode id, and idFunction, which reads it.
         */
        private const val DATA_INTENT_FILTER = "data intent filter"

        fun start(activity: Activity, idFunction: Int) {
            val intent = Intent(activity, FilterOverlayActivity::class.java)
            intent.putExtra(DATA_INTENT_FILTER, idFunction)
            // The request code is negative, so Android delivers no result to the caller's
            // onActivityResult.
            safedk_Activity_startActivityForResult_9f44e908bf9d747fc527dbfa22dc7b4d(activity, intent, -1, null)
        }

        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun safedk_Activity_startActivityForResult_9f44e908bf9d747fc527dbfa22dc7b4d(
            activity: Activity,
            intent: Intent?,
            requestCode: Int,
            options: Bundle?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;ILandroid/os/Bundle;)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode, options)
        }
    }
}
