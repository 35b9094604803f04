/*
 * Base for a sticker-editing bottom panel: it follows the selected sticker in the shared view
 * model, tints the lock icon and shows or hides the duplicate icon, and passes icon clicks to
 * callbacks set by the host. Subclasses must call initBottomListener with their binding, or no
 * icon reacts and icon state is never updated. Lock and delete change the sticker and then post a
 * null selection, which comes back through the observer and clears stickerSelect. Layer, flip and
 * duplicate clicks are only forwarded; the panel moves no sticker itself.
 */
package com.example.template.screen.bottom

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.example.baseproject.extensions.lifecycleOwner
import com.example.baseproject.utils.ViewUtils
import com.example.template.R
import com.example.template.databinding.LayoutBottomBaseFunctionStickerBinding
import com.example.template.screen.TemplateActivity
import com.example.template.viewmodel.TemplateViewModel
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.TextSticker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseBottomTemplate(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    TemplateActivity.TemplateViewModelAccessor by TemplateActivity.TemplateViewModelInjector(context),
    View.OnClickListener {
    // cho phép update stickerView trong View hay không
    // hiện tại thì không cho allowUpdateInView = false
    var allowUpdateInView = false
    /**
     * Last selection received from the view model; while null, the lock, layer and delete icons do
     * nothing.
     */
    var stickerSelect: Sticker? = null
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, read and set only by
     * aVoidDoubleClick.
     */
    private var lastClickTime: Long = 0L
    var bottomFunctionBinding: LayoutBottomBaseFunctionStickerBinding? = null

    /**
     * Set by the host; a null callback makes its icon do nothing. Flip and duplicate receive Unit,
     * not a sticker, so the host picks the target itself.
     */
    var upLayer: ((sticker: Sticker) -> Unit)? = null
    var downLayer: ((sticker: Sticker) -> Unit)? = null
    var flipVertically: ((Unit) -> Unit)? = null
    var flipHorizontally: ((Unit) -> Unit)? = null
    var removeSticker: ((sticker: Sticker) -> Unit)? = null
    var duplicateLayer: ((Unit) -> Unit)? = null

    init {
        // Runs on every selection change, including null. Until initBottomListener sets the
        // binding, the icon updates below are skipped by the safe calls. Observed for the
        // activity's life only, as the view model outlives a recreated screen; the first value
        // comes when the activity starts, after the panel is built.
        templateViewModel.stickerSelected.observe(activity) { sticker -> stickerSelected(sticker) }
    }

    /**
     * Keeps the binding for later icon updates and makes this panel the one click handler for all
     * seven icons, told apart in onClick by view id.
     */
    fun initBottomListener(bottomFunctionBinding: LayoutBottomBaseFunctionStickerBinding) {
        this.bottomFunctionBinding = bottomFunctionBinding
        bottomFunctionBinding.ivLock.setOnClickListener(this)
        bottomFunctionBinding.ivDuplicate.setOnClickListener(this)
        bottomFunctionBinding.ivUpLayer.setOnClickListener(this)
        bottomFunctionBinding.ivDownLayer.setOnClickListener(this)
        bottomFunctionBinding.ivFlipVertical.setOnClickListener(this)
        bottomFunctionBinding.ivFlipHorizontal.setOnClickListener(this)
        bottomFunctionBinding.ivDelete.setOnClickListener(this)
    }

    /**
     * Shown on the main thread through the context's lifecycle scope; with no lifecycle owner
     * nothing happens, and null or empty text is skipped.
     */
    open fun toast(content: String?) {
        context.lifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            if (!TextUtils.isEmpty(content)) {
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showView() {
        ViewUtils.showView(false, this, 300L)
    }

    fun hideView() {
        ViewUtils.hideView(false, this, 300L)
    }

    /**
     * A null sticker shows the duplicate icon but leaves the lock tint at its last color.
     */
    open fun stickerSelected(sticker: Sticker?) {
        stickerSelect = sticker
        if (sticker is TextSticker) {
            bottomFunctionBinding?.ivDuplicate?.visibility = View.GONE
        } else {
            bottomFunctionBinding?.ivDuplicate?.visibility = View.VISIBLE
        }
        sticker?.let {
            bottomFunctionBinding?.ivLock?.setColorFilter(
                resources.getColor(
                    if (it.isLocked) R.color.color_FBB418 else R.color.color_9D9D9D
                )
            )
        }
    }

    /**
     * True when under 1000 ms have passed since the last accepted click; rejected taps leave the
     * timestamp alone. Example: accepted at 5000, taps at 5600 and 5900 return true, one at 6000
     * returns false and becomes the new mark.
     */
    open fun aVoidDoubleClick(): Boolean {
        val isDoubleClick: Boolean
        val curClickTime: Long = SystemClock.elapsedRealtime()
        if ((curClickTime - this.lastClickTime) >= 1000) {
            this.lastClickTime = curClickTime
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        return isDoubleClick
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles the lock, writes the sticker back, then clears the selection, which later
            // resets stickerSelect through the observer.
            R.id.iv_lock -> {
                stickerSelect?.let { sticker ->
                    sticker.isLocked = !sticker.isLocked
                    templateViewModel.replaceSticker(sticker)
                    templateViewModel.stickerSelected.postValue(null)
                }
            }

            R.id.iv_duplicate -> duplicateLayer?.invoke(Unit)
            R.id.iv_up_layer -> stickerSelect?.let { upLayer?.invoke(it) }
            R.id.iv_down_layer -> stickerSelect?.let { downLayer?.invoke(it) }
            R.id.iv_flip_horizontal -> flipHorizontally?.invoke(Unit)
            R.id.iv_flip_vertical -> flipVertically?.invoke(Unit)
            // The host removes the sticker; the posted null then clears stickerSelect, so later
            // clicks cannot target it.
            R.id.iv_delete -> {
                stickerSelect?.let { sticker ->
                    removeSticker?.invoke(sticker)
                    templateViewModel.stickerSelected.postValue(null)
                }
            }
        }
    }
}
